/*
 * Button listener in the storage access dialog. It opens the folder picker through its helper and
 * asks for a persistable grant.
 */
package org.belvavan.urlextractor;

import android.app.Activity;
import android.view.View;

final class SafButtonListener implements View.OnClickListener {
    final SafPermissionHelper helper;
    final Activity activity;

    SafButtonListener(SafPermissionHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        helper.launchTreePicker(activity, true);
    }
}
