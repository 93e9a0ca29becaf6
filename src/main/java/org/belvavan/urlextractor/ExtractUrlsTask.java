package org.belvavan.urlextractor;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import app.debug.DebugLog;
import common.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

/**
 * Reads the page and writes the urls found in it to the output file.
 */
class ExtractUrlsTask extends AsyncTask<Void, Integer, Void>
{
	UrlFetcher fetcher;
	/**
	 * 0 means success, -1 a failure to fetch, parse or write the list, and 1 binary content.
	 */
	private int resultCode = 0;
	private String errorMessage = "";

	/**
	 * The marker is ignored; fetch passes null.
	 */
	ExtractUrlsTask (ConstructorMarker marker)
	{
	}

	@Override
	protected Void doInBackground (Void... nothing)
	{
		try
		{
			fetcher.document = Jsoup.connect (fetcher.url).get ();
			Elements hrefs = fetcher.document.select ("a[href]");
			Elements srcs = fetcher.document.select ("[src]");

			try
			{
				// Errors from building or writing the list are reported with -1, like a failed fetch.
				byte[] buffer = fetcher.buildUrlList (hrefs, srcs);

				FileOutputStream outputStream = new FileOutputStream (fetcher.outputPath);
				try
				{
					outputStream.write (buffer, 0, buffer.length);
				}
				catch (Exception e)
				{
					DebugLog.logException (e);
					resultCode = -1;
					errorMessage = e.getMessage ();
				}
				try
				{
					outputStream.flush ();
					outputStream.close ();
				}
				catch (IOException e)
				{
					DebugLog.logException (e);
				}
			}
			catch (Exception e)
			{
				DebugLog.logException (e);
				resultCode = -1;
				errorMessage = e.getMessage ();
			}
		}
		catch (Exception e)
		{
			// Any failure before the list is built is reported with -1 unless it is binary input.
			resultCode = -1;
			if (e.getMessage () != null && e.getMessage ()
				 .contains ("Input is binary and unsupported"))
			{
				resultCode = 1;
			}
			errorMessage = e.getMessage ();
			DebugLog.logException (e);
		}
		return null;
	}

	@Override
	protected void onPostExecute (Void result)
	{
		DebugLog.log (null, "Result code: " + resultCode + ", " + errorMessage);

		if (resultCode != 0)
		{
			UiUtils.showMessage (fetcher.activity, "Operation failed:\n\n" + errorMessage);
		}
		else
		{
			boolean needsFullScreenAd = false;

			// Below API 29 the file already sits at outputPath and no full-screen ad is requested.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			{
				// on API 29 and above the file is written to the app's own directory
				// and then copied to the location the user selected.
				File targetFile = new File (fetcher.outputPath);
				Uri targetUri;
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
				{
					targetUri = Uri.fromFile (targetFile);
				}
				else
				{
					// The authority must match the FileProvider declared for this package.
					targetUri = FileProvider.getUriForFile (fetcher.activity, "org.belvavan.urlextractor.fileprovider", targetFile);
				}

				DocumentFile existingFile = null;
				Context context = fetcher.activity;
				Uri treeUri = fetcher.activity.safHelper.treeUri;

				try
				{
					if (treeUri != null)
					{
						DocumentFile docFile = DocumentFile.fromTreeUri (context, treeUri);

						// findFile is only called when the tree URI points to a directory.
						if (docFile != null && !docFile.isFile ())
						{
							// look for existing same named file
							existingFile = docFile.findFile (fetcher.fileName);
							if (existingFile != null && !existingFile.exists ())
							{
								existingFile = null;
							}
						}
					}
				}
				catch (Exception e)
				{
					// A failed lookup is handled as though no file of that name exists.
					DebugLog.logException (e);
					existingFile = null;
				}

				// delete if file already exists
				if (existingFile != null && existingFile.isFile ())
				{
					existingFile.delete ();
					DebugLog.log (null, "Deleted already existing file " + existingFile.getUri ()
					 .getEncodedPath ());
				}

				boolean success = fetcher.activity.safHelper.copyToTree (fetcher.activity, targetUri, fetcher.fileName);

				if (success)
				{
					UiUtils.showMessage (fetcher.activity, "Saved " + fetcher.fileName);
					needsFullScreenAd = true;
				}
			}
			else
			{
				UiUtils.showMessage (fetcher.activity, "Saved " + fetcher.fileName + " to \n\nPath: <InternalStorage>/app_data/URLExtractor");
			}

			// Set only when the copy reports success.
			if (needsFullScreenAd)
			{
				fetcher.activity.runOnUiThread(new NotifySavedRunnable(this));
			}
		}
		// The dialog is dismissed on both success and failure; onPreExecute must have created it.
		fetcher.progressDialog.dismiss ();
		fetcher.progressDialog = null;
	}

	@Override
	protected void onPreExecute ()
	{
		super.onPreExecute ();
		// Runs on the UI thread before doInBackground, so setFetcher must come before execute.
		fetcher.progressDialog = new ProgressDialog (fetcher.activity);
		fetcher.progressDialog.setTitle ("Reading URL");
		fetcher.progressDialog.setMessage ("Trying to read URl content.");
		fetcher.progressDialog.setIndeterminate (false);
		fetcher.progressDialog.show ();
	}

	public void setFetcher (UrlFetcher fetcher)
	{
		this.fetcher = fetcher;
	}
}
