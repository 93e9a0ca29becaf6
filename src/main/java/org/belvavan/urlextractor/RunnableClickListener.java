package org.belvavan.urlextractor;

import android.content.DialogInterface;

/**
 * Dialog button listener that runs the given Runnable.
 */
final class RunnableClickListener implements DialogInterface.OnClickListener {
    final Runnable action;

    RunnableClickListener(Runnable action) {
        this.action = action;
    }

    /**
     * Runs the action regardless of dialog or button index; a null action throws here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.run();
    }
}
