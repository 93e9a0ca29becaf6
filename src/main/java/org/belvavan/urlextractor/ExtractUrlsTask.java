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

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Reads the page and writes the urls found in it to the output file.
 */
class ExtractUrlsTask extends AsyncTask<Void, Integer, Void>
{
	UrlFetcher extractor;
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
			Connection sp = Jsoup.connect (this.extractor.url);
			Document doc = sp.get ();
			this.extractor.document = doc;
			Elements hrefs = extractor.document.select ("a[href]");
			Elements srcs = extractor.document.select ("[src]");

			byte[] buffer = null;
			try
			{
				// Errors from building or writing the list are reported with -1, like a failed fetch.
				buffer = extractor.buildUrlList (hrefs, srcs);

				FileOutputStream outputStream;
				outputStream = new FileOutputStream (extractor.outputPath);
				int buffLen = buffer.length;
				try
				{
					outputStream.write (buffer, 0, buffLen);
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
			UiUtils.showMessage (extractor.activity, "Operation failed:\n\n" + errorMessage);
		}
		else
		{
			boolean needsFullScreenAd = false;

			// Below API 29 the file already sits at outputPath and no full-screen ad is requested.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
			{
				// on API 29 and above the file is written to the app's own directory
				// and then copied to the location the user selected.
				File targetFile = new File (extractor.outputPath);
				Uri targetUri;
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
				{
					targetUri = Uri.fromFile (targetFile);
				}
				else
				{
					// The authority must match the FileProvider declared for this package.
					targetUri = FileProvider.getUriForFile (extractor.activity, "org.belvavan.urlextractor.fileprovider", targetFile);
				}

				DocumentFile existingFile = null;
				Context context = extractor.activity;
				Uri treeUri = extractor.activity.safHelper.treeUri;

				try
				{
					if (treeUri != null)
					{
						DocumentFile docFile = DocumentFile.fromTreeUri (context, treeUri);

						// findFile is only called when the tree URI points to a directory.
						if (docFile != null && !docFile.isFile ())
						{
							// look for existing same named file
							existingFile = docFile.findFile (extractor.fileName);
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

				boolean success = extractor.activity.safHelper.copyToTree (extractor.activity, targetUri, extractor.fileName);

				if (success)
				{
					UiUtils.showMessage (extractor.activity, "Saved " + extractor.fileName);
					needsFullScreenAd = true;
				}
			}
			else
			{
				UiUtils.showMessage (extractor.activity, "Saved " + extractor.fileName + " to \n\nPath: <InternalStorage>/app_data/URLExtractor");
			}

			// Set only when the copy reports success.
			if (needsFullScreenAd)
			{
				extractor.activity.runOnUiThread(new NotifySavedRunnable(this));
			}
		}
		// The dialog is dismissed on both success and failure; onPreExecute must have created it.
		extractor.progressDialog.dismiss ();
		extractor.progressDialog = null;
	}

	@Override
	protected void onPreExecute ()
	{
		super.onPreExecute ();
		// Runs on the UI thread before doInBackground, so setExtractor must come before execute.
		extractor.progressDialog = new ProgressDialog (extractor.activity);
		extractor.progressDialog.setTitle ("Reading URL");
		extractor.progressDialog.setMessage ("Trying to read URl content.");
		extractor.progressDialog.setIndeterminate (false);
		extractor.progressDialog.show ();
	}

	public void setExtractor (UrlFetcher holder)
	{
		this.extractor = holder;
	}
}
