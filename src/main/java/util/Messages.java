package util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.debug.DebugLog;
import common.UiUtils;

public class Messages {

    /**
     * Shows msg in a dialog with an OK button.
     */
    public static void alert(Activity activity, String msg) {
        UiUtils.showMessage(activity, msg);
    }

    /**
     * Shows msg as a toast and, when log is true, also writes it to the debug log.
     */
    public static void show(String msg, Context context, boolean toast, boolean log) {
        if (toast) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
        if (log) {
            DebugLog.log(null, msg);
        }
    }

    /**
     * Folder path ending in "/", so that callers can append file names; null stays null.
     */
    public static String formatPath(String path) {
        if (path == null || path.endsWith("/")) {
            return path;
        }
        return path + "/";
    }
}
