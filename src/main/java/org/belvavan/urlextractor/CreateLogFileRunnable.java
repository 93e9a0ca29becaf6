/*
 * Creates the activity's log writer on a main.log file in the scoped directory, stores it on the
 * activity and pushes it.
 */
package org.belvavan.urlextractor;

import java.io.File;

import app.log.LogWriter;

class CreateLogFileRunnable implements Runnable
{
	final MainActivity activity;

	CreateLogFileRunnable (MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run ()
	{
		// No separator is added, so the scoped directory string must end with one for the file to
		// land inside it.
		this.activity.logWriter = new LogWriter (new File (this.activity.prefs.getScopedDir () + "main.log"));
		this.activity.logWriter.push ();
	}
}
