/*
 * Forwards the index of the tapped dialog item to the holder's MenuActionHandler, and does nothing
 * when no handler was given.
 */
package org.belvavan.urlextractor;

import android.content.DialogInterface;

class OptionClickListener implements DialogInterface.OnClickListener
{
	final ChoiceDialogRunnable holder;

	OptionClickListener (ChoiceDialogRunnable holder)
	{
		this.holder = holder;
	}

	@Override
	public void onClick (DialogInterface dialog, int which)
	{
		if (holder.handler != null)
			holder.handler.handleOption (which);
	}
}
