/*
 * Robolectric tests that drive MainActivity through the ad consent questions, banner and
 * interstitial timing, the donate-app check and crash logging. start() builds a fully resumed
 * activity, and answer() taps a button of the newest alert dialog, then drains the main looper.
 * Stored preferences outlive each activity within a test. A second start() therefore reads the
 * earlier answers instead of asking again, which the tests detect by the newest dialog staying the
 * same object.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import org.belvavan.urlextractor.MainActivity;
import org.belvavan.urlextractor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.debug.DebugLog;
import app.log.LogWriter;
import util.UiHelper;

@RunWith(RobolectricTestRunner.class)
public class AdsAndConsentTest {

    /**
     * setup() runs the lifecycle through resume, so any consent question is already showing when
     * this returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling after the click runs whatever the click posted to the main looper before the caller
     * checks its effects.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The banner's requests; each must carry the test device keywords. Null: personalised. */
    private static List<String> bannerNpa(MainActivity activity) {
        List<String> npa = new ArrayList<>();
        for (AdRequest request : ((AdView) activity.findViewById(R.id.adView)).requests) {
            // Every recorded banner request must carry the test device ids as keywords, in order.
            // The npa extra read below is null for a personalised request and "1" for a
            // non-personalised one.
            assertEquals(Arrays.asList(MainActivity.testDeviceIds), new ArrayList<>(request.keywords));
            npa.add(request.networkExtras.get(AdMobAdapter.class).getString("npa"));
        }
        return npa;
    }

    @Test
    public void outsideTheEeaAdsArePersonalisedAndTheAnswerIsKept() {
        // Before any answer, the first question's text starts with "LEGAL:" and no banner request
        // has been made yet.
        MainActivity activity = start();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(question).getMessage().toString().startsWith("LEGAL:"));
        assertEquals(0, bannerNpa(activity).size());

        // The negative answer is the outside-the-EEA path. It leads to one personalised request,
        // stores the asked flag as 1 and sets the EEA status to 0.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList((String) null), bannerNpa(activity));
        assertEquals(1, activity.prefs.getPreference("DS_ads_asked_if_eea_etc", 0));
        assertEquals(0, activity.prefs.getEeaStatus());

        // The second activity shows no new dialog and requests its banner personalised at once,
        // from the stored answers alone.
        MainActivity second = start();
        assertSame(question, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Arrays.asList((String) null), bannerNpa(second));
    }

    @Test
    public void inTheEeaTheConsentDialogPicksPersonalisedOrNot() {
        MainActivity activity = start();
        // The positive answer on the first question leads to a second dialog whose content view is
        // a TextView; its positive button gives personalised ads.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView() instanceof TextView);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList((String) null), bannerNpa(activity));

        // Clearing the "settings" preferences forgets both answers, so the next start asks again
        // from the beginning.
        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().clear().commit();
        activity = start();
        answer(AlertDialog.BUTTON_POSITIVE);
        // Refusing consent gives a request with npa "1" and stores consent as 0. A later start
        // keeps that choice without showing a dialog.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("1"), bannerNpa(activity));
        assertEquals(0, activity.prefs.getAdsConsent());

        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        activity = start();
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Arrays.asList("1"), bannerNpa(activity));
    }

    @Test
    public void bannerWaitsForInitAndTheInterstitialShowsAtMostEveryHalfHour() {
        MainActivity activity = start();
        BannerAdManager ads = activity.adManager;
        // No interstitial exists until the first question is answered. The answer creates it with
        // the expected unit id, and it loads with one request.
        assertNull(ads.getInterstitial());
        answer(AlertDialog.BUTTON_NEGATIVE);
        InterstitialManager interstitial = ads.getInterstitial();
        InterstitialAd ad = interstitial.interstitialAd;
        assertEquals("ca-app-pub-0000000000000000/0000000000", ad.adUnitId);
        assertEquals(1, ad.requests.size());
        assertTrue(interstitial.isLoaded());

        // A last show 29 minutes back is inside the 1800-second gap. showFullScreenAdIfDue then
        // shows the "Full screen ads info" notice but not the ad.
        activity.prefs.setPreference("LAST_FS_AD_TIME", System.currentTimeMillis() - 29 * 60000L);
        activity.showFullScreenAdIfDue();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Full screen ads info"));
        assertEquals(0, ad.shows);
        // At 31 minutes the ad shows once with no new dialog, and that show restarts the wait, so
        // isAdDue(1800) turns false.
        activity.prefs.setPreference("LAST_FS_AD_TIME", System.currentTimeMillis() - 31 * 60000L);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        activity.showFullScreenAdIfDue();
        assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, ad.shows);
        assertFalse(activity.prefs.isAdDue(1800));

        // With retry on, each failure (code 3) brings exactly one new request after the idle time.
        // Failures 1 to 5 give 2 to 6 requests. The sixth failure adds none even after 5 s, so at
        // most five retries are made.
        interstitial.setRetryEnabled(true);
        for (int failure = 1; failure <= 6; failure++) {
            ad.listener.onAdFailedToLoad(3);
            ShadowLooper.idleMainLooper(failure < 5 ? 2 : 5, TimeUnit.SECONDS);
            assertEquals(Math.min(failure, 5) + 1, ad.requests.size());
        }

        // Building another activity replaces DebugLog.primaryWriter, and destroying that activity
        // puts the earlier writer back.
        LogWriter previousLog = DebugLog.primaryWriter;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertNotSame(previousLog, DebugLog.primaryWriter);
        BannerAdManager second = controller.get().adManager;
        // Pausing and stopping marks the manager paused and turns interstitial ads off. Resuming
        // undoes both, and destroy drops the interstitial.
        controller.pause().stop();
        assertTrue(second.isPaused());
        assertFalse(second.getInterstitial().adsEnabled);
        controller.start().resume();
        assertFalse(second.isPaused());
        assertTrue(second.getInterstitial().adsEnabled);
        controller.pause().stop().destroy();
        assertNull(second.getInterstitial());
        assertSame(previousLog, DebugLog.primaryWriter);
    }

    @Test
    public void aNonPersonalisedBannerLoadsTheNativeExpressView() {
        // showBanner also accepts a NativeExpressAdView under the given id; that view gets one
        // request and a NativeAdListener.
        MainActivity activity = start();
        answer(AlertDialog.BUTTON_NEGATIVE);
        FrameLayout frame = new FrameLayout(activity);
        NativeExpressAdView nativeAd = new NativeExpressAdView(activity, null);
        nativeAd.setId(R.id.adView);
        frame.addView(nativeAd);

        activity.adManager.showBanner(frame, R.id.adView, true, MainActivity.testDeviceIds);
        assertEquals(1, nativeAd.requests.size());
        assertTrue(nativeAd.listener instanceof NativeAdListener);
    }

    @Test
    public void donateAppFromTheStoreTurnsAdsOffAndFromElsewhereWarns() {
        // With the donate app installed by the store, ads are off, no dialog appears at all and no
        // banner is requested.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo donate = new PackageInfo();
        donate.packageName = UiHelper.DONATE_APP;
        shadowOf(pm).installPackage(donate);
        pm.setInstallerPackageName(UiHelper.DONATE_APP, "com.android.vending");
        MainActivity activity = start();
        assertFalse(activity.adManager.adsEnabled);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, bannerNpa(activity).size());

        // With any other installer, ads stay on and a warning is shown.
        pm.setInstallerPackageName(UiHelper.DONATE_APP, "com.example.backup");
        activity = start();
        assertTrue(activity.adManager.adsEnabled);
        List<String> alerts = new ArrayList<>();
        // All shown alert messages are collected in order, because the warning must come before
        // the consent question.
        for (Dialog dialog : ShadowAlertDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                alerts.add(shadowOf((AlertDialog) dialog).getMessage().toString());
            }
        }
        assertEquals("Donate app must be installed from PlayStore not from apk backup", alerts.get(0));
    }

    @Test
    public void debugLogAndCrashesGoToMainLog() throws Exception {
        List<Throwable> handedOn = new ArrayList<>();
        // The recording handler is installed before start() so that the crash handler created
        // during start takes it as the one to hand on to. The finally block restores the earlier
        // handler for later tests.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        try {
            MainActivity activity = start();
            // main.log lives in the folder stored under OUT_DIR.
            File log = new File((String) activity.prefs.getPreference("OUT_DIR", ""), "main.log");
            RuntimeException crash = new RuntimeException("crash for the log");
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            String text = new String(Files.readAllBytes(log.toPath()));
            // The log must hold both the ads status line written at startup and the crash trace,
            // and the crash must reach the recording handler exactly once.
            assertTrue(text.contains("Ads: EEA_ETC_USER: 0"));
            assertTrue(text.contains("crash for the log"));
            assertEquals(Arrays.asList(crash), handedOn);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
    }
}
