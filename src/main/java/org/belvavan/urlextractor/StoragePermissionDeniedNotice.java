/*
 * Shows an alert on the requester's activity saying URLs won't be exported until the storage
 * permission is granted in settings.
 */
package org.belvavan.urlextractor;

import common.UiUtils;

/**
 * Runnable to show permission denial message.
 */
class StoragePermissionDeniedNotice implements Runnable
{
	/**
	 * Used only to reach the activity.
	 */
	final RequestStoragePermissionRunnable requester;

	StoragePermissionDeniedNotice (RequestStoragePermissionRunnable requester)
	{
		this.requester = requester;
	}

	@Override
	public void run ()
	{
		UiUtils.showAlert (this.requester.activity, null, "WRITE_EXTERNAL_STORAGE Permission denied! app will not export urls. Grant permission from settings.",
			"OK");
	}
}
