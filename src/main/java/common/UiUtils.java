package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class UiUtils {

    /**
     * Shows msg in a dialog with an OK button.
     */
    public static void showMessage(Activity activity, String msg) {
        showAlert(activity, null, msg, "OK");
    }

    /**
     * A list dialog; the listener gets the tapped item's index.
     */
    public static void showChoiceDialog(Activity activity, String[] items, String title,
            DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setItems(items, listener).show();
    }

    /**
     * A null title shows the dialog without one; the button only closes it.
     */
    public static void showAlert(Activity activity, String title, String msg, String button) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg).setPositiveButton(button, null).show();
    }

    public static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }
}
