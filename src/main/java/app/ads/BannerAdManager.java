package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzxc;

import core.util.TaskQueue;
import app.debug.DebugLog;

/**
 * Banner requests made before initialization are queued and replayed once the SDK init call has
 * succeeded.
 */
public class BannerAdManager {

  public boolean adsEnabled;
  private boolean initialized = false;
  private boolean paused = false;
  public boolean interstitialEnabled;
  private InterstitialManager interstitial;
  boolean loadAllowed = true;

  private TaskQueue pendingTasks = new TaskQueue();

  public BannerAdManager() {

  }

  /**
   * Pausing disables only the interstitial; banners are not touched.
   */
  public void pause() {
    paused = true;
    if (interstitial != null) {
      interstitial.setAdsEnabled(false);
    }
  }

  /**
   * release() nulls the interstitial's handler and activity, so its queued retries stop.
   */
  public void destroyInterstitial() {
    try {
      if (interstitial == null) {
        return;
      }
      interstitial.release();
      interstitial = null;
    } catch (Exception e) {
      DebugLog.logException(e);
    }
  }

  public InterstitialManager getInterstitial() {
    return interstitial;
  }

  public boolean isPaused() {
    return paused;
  }

  /**
   * Must initialize Ads SDK before showing any ads
   *
   * @param isInterstitialEnabled to ensure Interstitial Ads show up
   * @param activity reference where interstitial Ads will show
   * @param interstitialAdUnitId with which the Interstitial Ads will be requested
   * @param showWhenloaded show the Interstitial Ad as soon as it has loaded
   * @param keywords added to the Interstitial Ad requests
   * @param showToast whenever an Interstitial Ad is about to be shown
   * @param isPersonalized true requests personalized Ads
   */
  @SuppressLint("MissingPermission")
  public void initialize(boolean adsEnabled, boolean isInterstitialEnabled, Activity activity,
      String appId,
      String interstitialAdUnitId, boolean showWhenloaded, String[] keywords, boolean showToast,
      boolean retry, Runnable onShown, boolean isPersonalized) {

    this.adsEnabled = adsEnabled;
    this.interstitialEnabled = isInterstitialEnabled;
    // loadAllowed mirrors isPersonalized and is later used by both the interstitial and the
    // personalisable banner requests.
    this.loadAllowed = isPersonalized;

    // With ads disabled nothing is initialized, so banners queued earlier stay queued.
    if (!adsEnabled) {
      return;
    }

    try {
      zzxc.b().a(activity, appId, null);
      // initialized is set only if the SDK call does not throw; otherwise banners keep being
      // queued.
      initialized = true;
    } catch (Exception e) {
      DebugLog.logException(e);
    }

    // set up the interstitial, then run banner requests queued before initialization
    try {
      // The interstitial is created only once; repeated initialize calls keep the existing one.
      if (interstitialEnabled
          && interstitialAdUnitId != null
          && interstitialAdUnitId.length() > 0
          && interstitial == null) {
        this.interstitial = new InterstitialManager(activity, interstitialAdUnitId, null,
            showWhenloaded, loadAllowed);
        if (keywords != null) {
          for (int w = 0; w < keywords.length; w++) {
            interstitial.addKeyword(keywords[w]);
          }
        }
        interstitial.showToast = showToast;
        interstitial.setRetryEnabled(retry);
        interstitial.setAdsEnabled(isInterstitialEnabled);
        interstitial.loadAndRequest();
        interstitial.setOnShown(onShown);
      }

      pendingTasks.runAll();
    } catch (Exception ex) {
      DebugLog.logException(ex);
    }

  }

  /**
   * Run only after {@link #initialize} has returned
   *
   * @param view whose subview needs to be assigned banner ad
   * @param viewId of the subview which will house the banner ad
   * @param nonPersonalized the Ad that will be shown(true = nonpersoalized)
   * @param keywords array of string with Ad tracking keyword values
   */
  public void showBanner(View view, int viewId, boolean nonPersonalized, String[] keywords) {
    // view may itself be the AdView; otherwise the banner view (an AdView, or a native express view
    // when nonPersonalized) is looked up by viewId. The lookup comes before the adsEnabled check so
    // a disabled banner can be hidden.
    View adView;
    if (view instanceof AdView) {
      adView = view;
    } else {
      adView = view.findViewById(viewId);
    }

    if (!adsEnabled) {
      adView.setVisibility(View.GONE);
      return;
    }

    // Until initialization succeeds, the call is queued instead of loaded.
    if (!initialized) {
      pendingTasks.add(new DeferredBannerRunnable(this, view, viewId, nonPersonalized, keywords));
      return;
    }

    // Load errors are logged, and the log line below still runs.
    Runnable runner = new BannerLoadRunnable(this, nonPersonalized, view, viewId, keywords,
        nonPersonalized ? null : (AdView) adView);
    try {
      runner.run();
    } catch (Exception e) {
      DebugLog.logException(e);
    }
    DebugLog.log(this, "Ads will be shown");
  }

  public void resume() {
    paused = false;
    if (interstitial != null) {
      interstitial.setAdsEnabled(true);
    }
  }
}
