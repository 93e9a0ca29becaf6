/*
 * Asks for write access to external storage with an explanation and stores the returned value as
 * the activity's permission flag; grant and denial go to separate callbacks.
 */
package org.belvavan.urlextractor;

import android.Manifest;

import app.debug.DebugLog;

class RequestStoragePermissionRunnable implements Runnable
{
	final MainActivity activity;

	RequestStoragePermissionRunnable (MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run ()
	{
		try
		{
			this.activity.hasStoragePermission = this.activity.permissionRequester.requestPermission
				(
					this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE,
					"Permission for WRITE_EXTERNAL_STORAGE is required to save files.",
					new PermissionGrantedTask(this), new StoragePermissionDeniedNotice(this)
				);
		}
		catch (Exception e)
		{
			// A failed request is only logged, and hasStoragePermission keeps its earlier value.
			DebugLog.logException(e);
		}
	}
}
