/*
 * Runs once the write permission is granted. It sets the host activity's flag, which
 * ensureDirectory checks before creating folders, and shows a confirmation.
 */
package org.belvavan.urlextractor;

import util.Messages;

class PermissionGrantedTask implements Runnable {
    final RequestStoragePermissionRunnable host;

    PermissionGrantedTask(RequestStoragePermissionRunnable host) {
        this.host = host;
    }

    @Override
    public void run() {
        MainActivity activity = host.activity;
        activity.hasStoragePermission = true;
        Messages.show("Write permission granted.", activity, true, true);
    }
}
