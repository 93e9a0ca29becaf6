package org.belvavan.urlextractor;

import android.os.Build;

/**
 * Asks for storage access: the folder prompt on Android Q and later, the write permission below.
 */
class UiUpdateRunnable implements Runnable
{
	final MainActivity activity;

	UiUpdateRunnable (MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run ()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			activity.requestStorageAccess ();
		}
		else
		{
			new RequestStoragePermissionRunnable (activity).run ();
		}
	}
}
