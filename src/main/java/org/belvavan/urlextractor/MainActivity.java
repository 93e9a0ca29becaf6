/*
 * Main screen of a URL export tool. The user types or pastes an http(s) URL, and export turns it
 * into a .txt file name and hands both to UrlFetcher. onCreate builds ExtractorPrefs, asks for a
 * SAF folder on Android Q and later, prepares a log file and sets up ads by install source. Export
 * first checks storage access: a writable SAF tree on Q and later, or the runtime
 * WRITE_EXTERNAL_STORAGE permission before that. If access is missing, it requests it and stops.
 * Ads pause and resume with the lifecycle, and prefs.isAdDue throttles full-screen ads.
 */
package org.belvavan.urlextractor;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.debug.DebugLog;
import app.log.LogWriter;
import util.CrashHandler;
import util.Messages;
import util.PermissionRequester;
import util.UiHelper;
import app.ads.BannerAdManager;
import app.ads.InterstitialManager;

import java.io.File;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Passed to the banner ad setup in onCreate.
     */
    public static final String[] testDeviceIds = new String[] {"667F2B02FED8FBFC8175E6BEBFA0AD52", "B4568D9EB97980BC2837FAF3B8BDDBA9",
            "E91881FB3FB4B119D7E67814D9AFF080", "3EA872B4FEC51BC8A20E5364DC7E9009", "6992DF6DBA7F139CD69964D7576AED0E"};

    public ExtractorPrefs prefs;
    LogWriter logWriter;
    public SafPermissionHelper safHelper;
    PermissionRequester permissionRequester = new PermissionRequester();
    /**
     * Set by checkStoragePermission and PermissionGrantedTask. ExtractorPrefs.ensureDirectory
     * creates folders only while this is true.
     */
    public boolean hasStoragePermission = false;
    /**
     * Run by doExport before Android Q when the write permission is missing.
     */
    private Runnable permissionFallback = new RequestStoragePermissionRunnable(this);
    public BannerAdManager adManager = new BannerAdManager();
    Runnable startupTask = new RecordTimeRunnable(this);
    public UiHelper uiHelper = new UiHelper();

    /**
     * Shared onClick target for the three buttons; any other view id does nothing.
     */
    public void clickHandler(View view) {
        switch (view.getId()) {
            case R.id.btn_export:
                doExport();
                break;

            case R.id.btn_get_clipboard:
                getClipboardUrl();
                break;

            case R.id.btn_options:
                showOptionsMenu();
                break;

        }
    }

    /**
     * Shows a loaded interstitial only when ads and interstitials are enabled and not paused, and
     * at least 1800 s (30 min) have passed since the ad time stored in prefs.
     */
    public void showFullScreenAdIfDue() {
        try {
            if(adManager==null) {
                return;
            }
            if(!adManager.adsEnabled || !adManager.interstitialEnabled || adManager.isPaused()) {
                return;
            }

            // The flag is set before the alert, so the info appears once even if a later step
            // throws.
            if (prefs.getExtraInfoShown()==0) {
                prefs.setExtraInfoShown(1);
                Messages.alert(this, "Full screen ads info:\n\nOnly 1 ad per ~30 minutes is shown. Your work will not be interrupted after every task. However you can buy donate app to remove ads completely and support my apps.\n\nThank you");
            }

            if(prefs.isAdDue(1800)) {
                InterstitialManager interstitial = adManager.getInterstitial();
                if (interstitial != null) {
                    // An ad that isn't loaded yet is skipped, not waited for.
                    if (interstitial.isLoaded()) {
                        interstitial.showAd();
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    private void doExport() {
        try {
            // Android Q and later write through a picked SAF folder. Older versions need the
            // runtime write permission and then make sure the folders exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!hasStorageAccess(prefs.getSafUri())) {
                    requestStorageAccess();
                    return;
                }
            } else {
                // Without permission, export requests it and asks the user to retry; it doesn't
                // resume by itself after a grant.
                if (!checkStoragePermission()) {
                    permissionFallback.run();
                    showRetryMessage();
                    return;
                } else {
                    initStorage();
                }
            }
            // Assume storage permission granted
            EditText urlView = findViewById(R.id.edit_url);
            if (urlView == null) {
                Messages.show("URL UI not available", this, true, true);
                return;
            }
            // Appending "" turns the Editable into a String.
            String url = urlView.getText() + "";
            // A fixed locale keeps the scheme check independent of the device language. The
            // lowered text also feeds the file name, while the fetch gets the original URL.
            String lower = url.toLowerCase(Locale.ENGLISH);
            if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
                Messages.alert(this, "URL is invalid. Must start with http://");
                return;
            }
            String fileName = "_" + lower.replace("http://", "").replace("https://", "").replaceAll("[^A-Za-z0-9]", "_");
            // Names longer than 80 characters are cut to 79, while a name of exactly 80 is kept,
            // so a final name with ".txt" has at most 84 characters.
            if (fileName.length() > 80) {
                fileName = fileName.substring(0, 79);
            }
            fileName += ".txt";
            // The path joins OUT_DIR and the name with no separator, so it relies on OUT_DIR
            // ending in one. Any old file at that path is deleted before the fetch.
            String outfile = (String) prefs.getPreference("OUT_DIR", "") + fileName;
            File f = new File(outfile);
            if(f.exists()) f.delete();
            new UrlFetcher(this).fetch(url, fileName);

        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    private void getClipboardUrl() {
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null) {
                Messages.alert(this, "Failed to get Clipboard Manager Service");
                return;
            }
            ClipData cd = cm.getPrimaryClip();
            ClipData.Item item = cd.getItemAt(0);
            EditText urlView = findViewById(R.id.edit_url);
            if (item == null || urlView == null) {
                Messages.show("Failed to set url from clipboard", this, true, true);
                return;
            }
            String clip = item.getText()+"";
            if(!clip.toLowerCase(Locale.ENGLISH).startsWith("http"))
            {
                Messages.show("Clipboard text is not http URL", this, true, true);
                return;
            }
            urlView.setText(clip);
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    public void showRetryMessage() {
        Messages.show("Retry export when all permissions are granted.", this, true, false);
    }

    public void scheduleUiUpdate() {
        // Runs the update on the main thread
        runOnUiThread(new UiUpdateRunnable(this));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void requestStorageAccess() {
        // Passes the saved SAF Uri, so no dialog appears when that Uri still allows writing. An
        // existing helper is reused.
        safHelper = SafPermissionHelper.requestAccess(prefs.getSafUri(), safHelper, this, new LocationPickedCallback(this, null), null, new LocationClosedCheckRunnable(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result; the helper ignores request codes other than its picker's.
        if (safHelper != null) {
            safHelper.onPickerResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DebugLog.enabled = true;
        // Installed before super.onCreate, so crashes on this thread during setup reach
        // CrashHandler.
        Thread.currentThread().setUncaughtExceptionHandler(new CrashHandler());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Built after setContentView. Its constructor may run the first-run task.
        if(prefs==null) prefs = new ExtractorPrefs(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android Q and later, storage access is requested at startup unless a helper
            // already exists.
            if (safHelper == null) {
                requestStorageAccess();
            }
            if(prefs.getSafUri()!=null) {
                DebugLog.log(null, prefs.getSafUri().toString());
            }
        }

        Runnable prepareLogFile = new CreateLogFileRunnable(this);
        try {
            // A failure to set up the log file is only logged, and startup continues.
            prepareLogFile.run();
        } catch (Exception e) {
            DebugLog.logException(e);
        }

        try {
            // Install source 1 turns ads off. Source 2 only shows an alert and keeps ads on.
            int installSource = uiHelper.getInstallSource(this);
            boolean noAds = installSource==1;
            if(installSource==2)
            {
                Messages.alert(this, "Donate app must be installed from PlayStore not from apk backup");
            }

            adManager.adsEnabled = !noAds;
            adManager.interstitialEnabled = true;
            if(!noAds) {
                // Ads load only through the consent check in applyAdConsent.
                applyAdConsent(!noAds, !noAds, false);
            }
            if (!noAds) {
                View contentView = findViewById(R.id.parentlayout);
                adManager.showBanner(contentView, R.id.adView, false, testDeviceIds);
            }

        } catch (Exception e) {
            DebugLog.logException(e);
        }

    }

    /* Called when Activity is destroyed */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the interstitial and the log writer. Clearing the field keeps pop from running
        // twice.
        adManager.destroyInterstitial();
        if (logWriter != null) {
            logWriter.pop();
            logWriter = null;
        }
    }

    /* Called when user leaves the app and our app goes in background. */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads resume in onResume but pause in onStop, not onPause.
        adManager.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        adManager.pause();
    }

    public boolean checkStoragePermission() {
        // Check if we have storage permissions
        hasStoragePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return hasStoragePermission;
    }

    /* Make sure that data folder exists. */
    public void initStorage() {
        // In doExport this runs right after checkStoragePermission, so the flag that
        // ensureDirectory reads is current.
        prefs.ensureDirectory(this);
        ensureOutputDir();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean hasStorageAccess(Uri uri) {
        return SafPermissionHelper.hasWriteAccess(this, uri);
    }

    /**
     * Creates the default data folder rather than the configured OUT_DIR, then lets prefs create
     * OUT_DIR. Both steps need the write permission checked first.
     */
    public void ensureOutputDir() {
        try {
            if (!checkStoragePermission()) {
                Messages.show("No WRITE_EXTERNAL_STORAGE permission. Please grant permissions from settings", this, true, false);
                return;
            }

            String outputDir = prefs.getDefaultDir();
            boolean exists = false;
            if(outputDir!=null) {
                try {
                    exists = new File(outputDir).exists();
                } catch (Exception e) {
                    DebugLog.logException(e);
                }
            }
            if (!exists) {
                new File(outputDir).mkdirs();
            }
            prefs.ensureDirectory(this);
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // Hands every result to permissionRequester; this class handles none itself.
        permissionRequester.onResult(requestCode, results);
    }

    // *********************** Options Menu

    /* Shows Options Menu with available options. */
    private void showOptionsMenu() {
        showOptionsDialog("", new String[] {
                "About",
                "Rate app",
                "More apps",
                "End User License Agreement",
                "Ads Consent",
                "Privacy Policy",
                "Grant permissions",
        }, new MenuActionHandler(this, this));
    }

    /*
     * Shows a dialog with the given choices on the UI thread.
     */
    public void showOptionsDialog(String title, String[] choices, MenuActionHandler handler) {
        // Can be called from any thread, because the dialog is built on the UI thread.
        runOnUiThread( new ChoiceDialogRunnable(this, choices, title, handler) );
    }

    /**
     * The flags are set before the consent check, so showFullScreenAdIfDue sees them even if
     * loading happens later. Both runnables passed to checkConsent carry the same flags.
     */
    public void applyAdConsent(boolean ads, boolean fullscreen, boolean disableDevices) {
        if(adManager==null) return;
        adManager.adsEnabled = ads;
        adManager.interstitialEnabled = fullscreen;
        DebugLog.log(null, "Ads: EEA_ETC_USER: "+prefs.getEeaStatus());
        DebugLog.log(null, "Ads: Consent Value: "+prefs.getAdsConsent());
        prefs.checkConsent(this, false, false, new LoadAdWithReloadRunnable(this, ads, fullscreen, disableDevices),
                new LoadAdRunnable(this, ads, fullscreen, disableDevices));
    }
}
