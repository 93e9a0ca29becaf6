/*
 * Shows a choice dialog with the given items and title, and sends the tapped item's index through
 * an OptionClickListener to the held MenuActionHandler.
 */
package org.belvavan.urlextractor;

import common.UiUtils;

class ChoiceDialogRunnable implements Runnable
{
	final MainActivity activity;
	final String[] items;
	final String title;
	final MenuActionHandler handler;

	ChoiceDialogRunnable (MainActivity activity, String[] items, String title, MenuActionHandler handler)
	{
		this.activity = activity;
		this.items = items;
		this.title = title;
		this.handler = handler;
	}

	@Override
	public void run ()
	{
		UiUtils.showChoiceDialog (activity, items, title, new OptionClickListener(this));
	}
}
