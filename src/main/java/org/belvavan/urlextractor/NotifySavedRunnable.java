/*
 * Posted only after a successful copy; asks the fetcher's activity to show a full-screen ad if one
 * is due.
 */
package org.belvavan.urlextractor;

class NotifySavedRunnable implements Runnable
{
	final ExtractUrlsTask task;

	NotifySavedRunnable (ExtractUrlsTask task)
	{
		this.task = task;
	}

	@Override
	public void run ()
	{
		this.task.fetcher.activity.showFullScreenAdIfDue ();
	}
}
