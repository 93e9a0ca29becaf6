package org.belvavan.urlextractor;

class NotifySavedRunnable implements Runnable
{
	final ExtractUrlsTask activity;

	NotifySavedRunnable (ExtractUrlsTask activity)
	{
		this.activity = activity;
	}

	@Override
	public void run ()
	{
		// Runs only after a successful copy to the selected location.
		this.activity.extractor.activity.showFullScreenAdIfDue ();
	}
}
