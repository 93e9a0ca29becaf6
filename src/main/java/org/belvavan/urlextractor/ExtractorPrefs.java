/*
 * Loads the app's stored settings at startup on top of ConsentManager's preference storage. It
 * picks and saves the output directory, creates it, and on the first run marks the prefs ready and
 * resets ad timing. Other accessors read and write values under fixed keys: the last interstitial
 * ad time, a shown-once info flag and the picked SAF tree Uri. isAdDue compares the saved ad time
 * with the current time to throttle full-screen ads.
 */
package org.belvavan.urlextractor;

import android.net.Uri;
import android.os.Build;
import android.text.format.DateUtils;

import app.debug.DebugLog;
import util.Messages;
import app.consent.ConsentManager;

import java.io.File;

public class ExtractorPrefs extends ConsentManager {
    public boolean ready;
    public String outputDir;

    public ExtractorPrefs(MainActivity activity) {
        super(activity);
        try {
            ensureCache(activity);
            this.ensureDataFolder(activity, "URLExtractor");

            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q) {
                outputDir = cache.cachePath;
            }
            // A stored OUT_DIR wins. An empty value means none was saved yet, so a default is
            // picked and saved.
            outputDir = (String) this.getPreference("OUT_DIR", "");
            if (outputDir.length() == 0) {
                // From Android Q on, the cache path is the default; older versions use the data
                // folder.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                    outputDir = cache.cachePath;
                } else {
                    outputDir = dataFolder.fullPath;
                }
                outputDir = Messages.formatPath(outputDir);
                setPreference("OUT_DIR", outputDir);
            }

            // Needs outputDir set above. Whether the folder is created also depends on the
            // activity's storage permission flag.
            ensureDirectory(activity);

            FirstRunTask firstRunTask = new FirstRunTask(this);
            // A missing key reads as 1, so a fresh install runs the first-run task. The key is set
            // to 0 before the task runs, so the task won't repeat even if it throws.
            int isFirstRun = (Integer) getPreference("Int_first_run", 1);
            if(isFirstRun!=0) {
                setPreference("Int_first_run", 0);
                firstRunTask.run();
            }
        } catch (Exception e) {
            // Any failure skips the remaining setup steps, but construction still completes.
            DebugLog.logException(e);
        }
    }

    /**
     * Creates outputDir only when it doesn't exist yet and the activity's hasStoragePermission is
     * true. Failures are logged, not thrown.
     */
    public void ensureDirectory(MainActivity activity) {
        try {
            boolean exists = false;
            if (outputDir != null) {
                try {
                    exists = new File(outputDir).exists();
                } catch (Exception e) {
                    DebugLog.logException(e);
                }
            }
            if (!exists && activity.hasStoragePermission) {
                try {
                    new File(outputDir).mkdirs();
                } catch (Exception e) {
                    DebugLog.logException(e);
                }
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    public void setLastAdTime(long timestamp) {
        setPreference("LAST_FS_AD_TIME", timestamp);
    }

    public String getDefaultDir() {
        return dataFolder.fullPath;
    }

    public int getExtraInfoShown() {
        return (Integer) getPreference("EXTRA_INFO_SHOWN", 0);
    }

    public String getScopedDir() {
        return cache.cachePath;
    }

    public Uri getSafUri() {
        String uri = (String) getPreference("SAF_URI", "");
        Uri storageUri = null;
        // An empty stored string means no Uri was saved, and null is returned.
        if(uri.length()>=1) {
            storageUri = Uri.parse(uri);
        }
        return storageUri;
    }

    // Reset ad state: records the last interstitial ad as shown one day ago.
    public void resetAdState() {
        setPreference("prevent_sleep", 0);
        // A day back, so the first isAdDue(1800) check after this finds an ad due.
        setPreference("LAST_FS_AD_TIME", System.currentTimeMillis()-DateUtils.DAY_IN_MILLIS);
    }

    public void setExtraInfoShown(int shown) {
        setPreference("EXTRA_INFO_SHOWN", shown);
    }

    public boolean isAdDue(long reloadDelaySeconds) {
        // With no saved time, the default is the current time, so the difference is near 0 and no
        // ad is due. A saved 0 also means not due.
        long lastAdTime = (Long) getPreference("LAST_FS_AD_TIME",  System.currentTimeMillis());
        boolean adDue = false;

        if(lastAdTime != 0) {
            long currentTime = System.currentTimeMillis();
            long difference = currentTime - lastAdTime;

            // The breakdown only feeds the log. For example, 3,725,000 ms gives 1:2:5.
            int seconds = (int) (difference / 1000);
            int minutes = seconds / 60;
            int hours = minutes / 60;

            DebugLog.log(null, "Last ad time: " + difference + " HH:MM:SS spent = "+(hours % 24)+":"+
                    (minutes % 60)+":"+(seconds % 60));

            // For example, with 1800 seconds, 1,800,001 ms since the last ad makes one due, while
            // exactly 1,800,000 does not.
            if(difference > reloadDelaySeconds*1000L) {
                adDue = true;
            }
        }

        return adDue;
    }

    public void setSafUri(Uri treeUri) {
        // A null Uri leaves the saved one unchanged.
        if(treeUri==null) {
            return;
        }
        setPreference("SAF_URI", treeUri.toString());
    }
}
