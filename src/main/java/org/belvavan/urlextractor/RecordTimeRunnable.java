/*
 * Stores the current wall-clock time in milliseconds as the last ad time in the activity's
 * preferences.
 */
package org.belvavan.urlextractor;

class RecordTimeRunnable implements Runnable
{
	final MainActivity activity;

	RecordTimeRunnable (MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run ()
	{
		this.activity.prefs.setLastAdTime (System.currentTimeMillis ());
	}
}
