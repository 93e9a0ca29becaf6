/*
 * Maps an index picked in the main menu dialog to an action: app info, this app's store page, the
 * developer's store page, updates, consent, help or a UI refresh.
 */
package org.belvavan.urlextractor;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import app.debug.DebugLog;
import common.AppDialogs;
import common.UiUtils;

/**
 * Handler for the main menu actions
 */
class MenuActionHandler
{
	final MainActivity mainActivity;
	/**
	 * Both fields hold a MainActivity; context serves dialogs and intents, mainActivity serves
	 * strings, prefs and the refresh.
	 */
	final MainActivity context;

	MenuActionHandler (MainActivity mainActivity, MainActivity context)
	{
		this.mainActivity = mainActivity;
		this.context = context;
	}

	/**
	 * The choice is the dialog item index; any value outside 0 to 6 matches no case and does
	 * nothing.
	 */
	public void handleOption (int choice)
	{
		switch (choice)
		{
			case 0:
				AppDialogs.showAppInfo (context, mainActivity.getString (R.string.app_name));
				break;
			case 1:
				// If no app can open the store link, the exception is logged and the menu stays
				// usable.
				try
				{
					PackageInfo pi = UiUtils.getPackageInfo (context);
					context.startActivity (new Intent (Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/details?id=" + pi.packageName)));
				}
				catch (Exception e)
				{
					DebugLog.logException (e);
				}
				break;
			case 2:
				try
				{
					context.startActivity (new Intent (Intent.ACTION_VIEW,
						Uri.parse ("http://play.google.com/store/apps/developer?id=SampleStudio")));
				}
				catch (Exception e)
				{
					DebugLog.logException (e);
				}
				break;
			case 3:
				AppDialogs.showUpdates (context, mainActivity.getString (R.string.app_name), mainActivity.getString (R.string.updates), true);
				break;
			case 4:
				this.mainActivity.prefs.checkConsent (this.mainActivity, true, true, null, null);
				break;
			case 5:
				AppDialogs.showHelp ( context);
				break;
			case 6:
				mainActivity.scheduleUiUpdate ();
				break;
		}
	}
}
