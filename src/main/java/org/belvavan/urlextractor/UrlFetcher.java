/*
 * Holds the state of one URL extraction: fetch records the url and output path, then starts an
 * ExtractUrlsTask that downloads the page, calls buildUrlList and writes the bytes. The task also
 * sets document and progressDialog here, so these fields are shared with the running task.
 */
package org.belvavan.urlextractor;

import android.app.ProgressDialog;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import app.debug.DebugLog;

public class UrlFetcher
{
	String url;

	Document document;
	String fileName;
	String outputPath;
	ProgressDialog progressDialog;
	final MainActivity activity;

	public UrlFetcher (MainActivity activity)
	{
		this.activity = activity;
	}

	public void fetch (String url, String fileName)
	{
		try
		{
			DebugLog.log (null, "Fetching " + url);

			this.fileName = fileName;
			// The file name is appended directly, so the OUT_DIR preference must end with a
			// separator.
			this.outputPath = (String)activity.prefs.getPreference ("OUT_DIR", "") + this.fileName;

			this.url = url;
			ExtractUrlsTask task = new ExtractUrlsTask(null);
			task.setFetcher (this);
			task.execute ();

		}
		catch (Exception e)
		{
			DebugLog.logException (e);
		}
	}

	byte[] buildUrlList (Elements hrefs, Elements srcs)
	{
		String content = "";

		try
		{
			for (Element elm : srcs)
			{
				String src = elm.absUrl ("src");
				if (src.length () > 0)
				{
					content += src + "\n";
				}
			}

			for (Element elm : hrefs)
			{
				String href = elm.absUrl ("href");
				if (href.length () > 0)
				{
					content += href + "\n";
				}
			}
		}
		catch (Exception e)
		{
			DebugLog.logException (e);
		}

		// Encoded with the platform default charset.
		return content.getBytes ();
	}
}
