package app;

import android.app.Activity;
import android.app.AlertDialog;

import util.Messages;

public class ConsentSdk {

    public static String toPath(String path) {
        return Messages.formatPath(path);
    }

    /**
     * Asks the question in info; yes or no runs when its button is pressed.
     */
    public static void showForm(Activity activity, Runnable yes, Runnable no, String info,
            String yesText, String noText, boolean cancelable) {
        new AlertDialog.Builder(activity).setMessage(info)
                .setPositiveButton(yesText, (dialog, which) -> yes.run())
                .setNegativeButton(noText, (dialog, which) -> no.run())
                .setCancelable(cancelable).show();
    }
}
