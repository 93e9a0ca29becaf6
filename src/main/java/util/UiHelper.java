package util;

import android.content.Context;
import android.content.pm.PackageManager;

public class UiHelper {
    /**
     * The donate app, whose store install turns the ads off.
     */
    public static final String DONATE_APP = "org.belvavan.urlextractor.donate";

    /**
     * 0 when the donate app is not installed, 1 when the store installed it, 2 when it came from
     * anywhere else.
     */
    public int getInstallSource(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(DONATE_APP, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
        return "com.android.vending".equals(pm.getInstallerPackageName(DONATE_APP)) ? 1 : 2;
    }
}
