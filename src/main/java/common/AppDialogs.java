/*
 * Builds the app's information dialogs: the name with version, an update note and the privacy
 * text. Two of them go through UiUtils.showAlert; the update note builds its own dialog so that
 * the caller can set whether it may be cancelled.
 */
package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;

import app.debug.DebugLog;

public class AppDialogs {

    /**
     * The app's name with its version name and code.
     */
    public static void showAppInfo(Activity activity, String appName) {
        // Stays empty if the package lookup throws, so the dialog then shows the name followed by
        // an empty line.
        String version = "";
        try {
            PackageInfo info = UiUtils.getPackageInfo(activity);
            version = "Version " + info.versionName + " (" + info.versionCode + ")";
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        UiUtils.showAlert(activity, appName, appName + "\n" + version, "OK");
    }

    /**
     * The OK button has no listener, so it only closes the dialog; cancelable decides whether back
     * or an outside tap may also close it.
     */
    public static void showUpdates(Activity activity, String title, String text, boolean cancelable) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(text).setPositiveButton("OK", null)
                .setCancelable(cancelable).show();
    }

    public static void showHelp(Activity activity) {
        UiUtils.showAlert(activity, "Privacy Policy", "Privacy Policy\n\n"
                + "The app reads only the web page whose address you enter, and saves the links found in it to the folder you pick on this device. It collects no personal data itself.\n\n"
                + "Ads are served by an ad network, which may use device identifiers to show ads; from Options, Ads Consent you choose whether these ads may be personalised.", "OK");
    }
}
