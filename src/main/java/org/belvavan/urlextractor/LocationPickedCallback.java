/*
 * Runs once after the save-location picker returns: it warns when the result is 0, then stores the
 * helper's tree uri in preferences and logs it.
 */
package org.belvavan.urlextractor;

import app.task.RunOnceTask;
import app.debug.DebugLog;
import common.UiUtils;

class LocationPickedCallback extends RunOnceTask
{
	final MainActivity activity;

	LocationPickedCallback (MainActivity activity, Object param)
	{
		super (param);
		this.activity = activity;
	}

	@Override
	public void execute (Object result)
	{
		// The result must be an Integer; a null or any other type makes the cast throw.
		if ((int) result == 0)
		{
			UiUtils.showMessage (this.activity, "Location selection failed!. App may crash or fail to save. Please reselect save location.");
		}
		this.activity.prefs.setSafUri (this.activity.safHelper.treeUri);
		DebugLog.log (null, "Dest Uri: " + this.activity.prefs.getSafUri ());
	}
}
