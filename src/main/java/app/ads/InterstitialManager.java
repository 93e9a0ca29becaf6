/*
 * Owns one interstitial ad and the state that its listener and helper runnables share: the ad
 * object, the activity, a Handler, the loaded and enabled flags, a retry count and a timer
 * restarted at each request. The constructor creates the ad and attaches an InterstitialListener
 * but sends no request; loadAndRequest or requestNewInterstitial sends it. Showing goes through
 * showIfLoaded, which posts a ShowInterstitialRunnable to the UI thread, where a minimum wait
 * since the last request is enforced. release drops the ad, activity and handler, after which
 * postDelayed, showIfLoaded and showAd do nothing.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import app.debug.DebugLog;
import app.timing.ElapsedTimer;

public class InterstitialManager {

  InterstitialAd interstitialAd;
  protected Activity activity;
  Handler handler;
  boolean shown;
  ElapsedTimer adTimer;
  private ArrayList<String> keywords;
  Runnable onLoadedCallback;
  Runnable onShownCallback;
  public boolean showToast;
  public String toastMessage;
  boolean adsEnabled;
  boolean loaded;
  boolean showWhenLoaded;
  /**
   * Minimum milliseconds between the last request and showing; ShowInterstitialRunnable subtracts
   * the time elapsed on adTimer from it.
   */
  long waitMillis;
  boolean retryEnabled;
  /**
   * Remaining load attempts, decremented by the listener on each failure; no reload is scheduled
   * once it drops below zero.
   */
  int retryCount;
  /**
   * Posted with a delay by the listener after a failed load; it moves to the UI thread and calls
   * requestNewInterstitial.
   */
  Runnable retryTask;
  private boolean personalized;

  private String adUnitId;

  public InterstitialManager(Activity activity, String adUnitId, String keyword,
      boolean showWhenLoaded, boolean personalized) {
    this.activity = activity;
    keywords = new ArrayList<>();
    showToast = false;
    toastMessage = "Loading ADs";
    adsEnabled = true;
    loaded = false;
    this.showWhenLoaded = false;
    waitMillis = 20000;
    retryEnabled = false;
    retryCount = 5;
    retryTask = new LoadAdOnUiRunnable(this);
    try {
      this.personalized = personalized;
      // new Handler() binds to the calling thread's Looper, so the constructor needs a thread that
      // has one, such as the UI thread; if it throws, the catch leaves handler, adTimer and
      // adUnitId unset.
      this.handler = new Handler();
      this.showWhenLoaded = showWhenLoaded;
      this.adTimer = new ElapsedTimer();
      if (keyword != null) {
        this.keywords.add(keyword);
      }
      this.adUnitId = adUnitId;
      // Only creates the ad object and its listener; no request is sent here.
      loadInterstitial();
    } catch (Exception ex) {
      DebugLog.logException(ex);
    }
  }

  private void loadInterstitial() {
    try {
      this.interstitialAd = new InterstitialAd(activity);
      this.interstitialAd.setAdUnitId(this.adUnitId);
      this.interstitialAd.setAdListener(new InterstitialListener(this));
    } catch (Exception e) {
      // On failure interstitialAd may stay null; isLoaded and the show paths check for that.
      System.out.println(e.getMessage());
    }
  }

  public boolean isLoaded() {
    // Asks the SDK directly, while the loaded field is kept by the listener callbacks.
    return this.interstitialAd != null && this.interstitialAd.isLoaded();
  }

  public void release() {
    interstitialAd = null;
    activity = null;
    handler = null;
  }

  @SuppressLint("MissingPermission")
  public void requestNewInterstitial() {
    try {
      // After pause this flag is false, so requests, including posted retries, return here without
      // loading.
      if (!adsEnabled) {
        DebugLog.log(null, "request_new_interstitial(): ads cannot be shown. Return.");
        return;
      }
      if (this.interstitialAd == null) {
        loadInterstitial();
      }
      AdRequest.Builder builder = new AdRequest.Builder();
      for (int i = 0; i < keywords.size(); i++) {
        builder.addKeyword(keywords.get(i));
      }

      // When personalized is false the extras carry "npa" set to "1"; otherwise the bundle is
      // empty but still attached.
      boolean nonPersonalised = !this.personalized;

      Bundle extras = new Bundle();
      if (nonPersonalised) {
        extras.putString("npa", "1");
      }

      builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

      AdRequest adRequest = builder.build();
      // Restarts the wait clock, so the earliest show is waitMillis after this request, not after
      // the load completes.
      adTimer.reset();
      interstitialAd.loadAd(adRequest);
      DebugLog.log(null, "request_new_interstitial() end");
    } catch (Exception e) {
      DebugLog.logException(e);
    }
  }

  public void showIfLoaded() {
    // The same conditions are checked again inside the runnable, because the state can change
    // before the UI thread runs it.
    if (loaded) {
      if (activity != null && interstitialAd != null && adsEnabled) {
        activity.runOnUiThread(new ShowInterstitialRunnable(this));
      }
    }
  }

  // Lets the listener read the private error description
  static String errorMessageOf(InterstitialManager manager, int errorno) {
    return manager.errorMessage(errorno);
  }

  private String errorMessage(int errorno) {
    String code = "";
    // Codes outside 0 to 3 leave code empty, so the listener logs an empty message for them.
    switch (errorno) {
      case 0:
        code = "Internal error";
        break;

      case 1:
        code = "Invalid request";
        break;

      case 2:
        code = "Network Error";
        break;

      case 3:
        code = "No fill";
        break;
    }
    return code;
  }

  public void setRetryEnabled(boolean retry) {
    retryEnabled = retry;
  }

  public void addKeyword(String keyword) {
    this.keywords.add(keyword);
  }

  public void loadAndRequest() {
    // Recreates the ad if release or a failed creation left it null.
    if (this.interstitialAd == null) {
      loadInterstitial();
    }
    requestNewInterstitial();
  }

  public void setOnShown(Runnable cb) {
    onShownCallback = cb;
  }

  public void postDelayed(Runnable r, long delay) {
    // After release the handler is null, so scheduled retries and reshows are dropped without
    // notice.
    if (handler == null) {
      return;
    }
    handler.postDelayed(r, delay);
  }

  public void setAdsEnabled(boolean enabled) {
    adsEnabled = enabled;
  }

  public void showAd() {
    // Unlike showIfLoaded, this shows at once on the calling thread, without checking adsEnabled
    // or waiting for waitMillis.
    if (loaded && activity != null && interstitialAd != null) {
      if (showToast) {
        Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show();
      }
      interstitialAd.show();
      if (onShownCallback != null) {
        onShownCallback.run();
      }
    }
  }
}
