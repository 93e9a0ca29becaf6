/*
 * Warns the user when the save-location picker closed without a tree uri being set on the
 * activity's SAF helper.
 */
package org.belvavan.urlextractor;

import common.UiUtils;

class LocationClosedCheckRunnable implements Runnable
{
	final MainActivity activity;

	LocationClosedCheckRunnable (MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run ()
	{
		if (this.activity.safHelper.treeUri == null)
		{
			UiUtils.showMessage (this.activity, "Location selection closed without selection!. App may crash or fail to save.");
		}
	}
}
