package util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

/**
 * Asks for runtime permissions and runs the granted or denied task when the answer reaches
 * onResult through the activity's onRequestPermissionsResult.
 */
public class PermissionRequester {
    private final HashMap<Integer, Runnable[]> pending = new HashMap<>();
    private int nextRequestCode = 100;

    /**
     * Returns true when the permission is already held; otherwise asks for it and returns false.
     * The rationale is shown as a toast when the system says the user should see one.
     */
    public boolean requestPermission(Activity activity, String permission, String rationale,
            Runnable granted, Runnable denied) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            Messages.show(rationale, activity, true, true);
        }
        int requestCode = nextRequestCode++;
        pending.put(requestCode, new Runnable[] {granted, denied});
        ActivityCompat.requestPermissions(activity, new String[] {permission}, requestCode);
        return false;
    }

    /**
     * Unknown request codes are ignored. An empty result (a cancelled request) counts as denied.
     */
    public void onResult(int requestCode, int[] results) {
        Runnable[] tasks = pending.remove(requestCode);
        if (tasks == null) {
            return;
        }
        boolean allGranted = results != null && results.length > 0;
        if (allGranted) {
            for (int result : results) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
        }
        Runnable task = allGranted ? tasks[0] : tasks[1];
        if (task != null) {
            task.run();
        }
    }
}
