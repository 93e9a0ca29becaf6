/*
 * Receives interstitial ad events and updates the shared InterstitialManager state. The loaded
 * flag tracks whether an ad is ready. A successful load runs the optional loaded callback and may
 * show the ad at once, and a failed load schedules reloads through the manager's handler while
 * retries remain.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import app.debug.DebugLog;

class InterstitialListener extends AdListener {

  final InterstitialManager manager;

  InterstitialListener(InterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public void onAdClosed() {
    // Clearing loaded stops showIfLoaded from showing the ad that was just used.
    manager.loaded = false;
    DebugLog.log(null, "Interstitial: onAdClosed");
  }

  @Override
  public void onAdLeftApplication() {
    manager.loaded = false;
    DebugLog.log(null, "Interstitial: onAdLeftApplication");
  }

  @Override
  public void onAdLoaded() {
    // loaded is set before the callback and showIfLoaded, since showIfLoaded only acts when it is
    // true.
    manager.loaded = true;
    DebugLog.log(null, "Interstitial: onAdLoaded");
    if (manager.onLoadedCallback != null) {
      // A callback exception is logged so it cannot stop the show-when-loaded step below.
      try {
        manager.onLoadedCallback.run();
      } catch (Exception ex) {
        DebugLog.logException(ex);
      }
    }
    if (manager.showWhenLoaded) {
      manager.showIfLoaded();
    }
  }

  @Override
  public void onAdOpened() {
    DebugLog.log(null, "Interstitial: onAdOpened");
  }

  @Override
  public void onAdFailedToLoad(int errCode) {
    manager.loaded = false;
    String errMsg = "onAdFailedToLoad: ErrorCode: " + errCode + " ErrorMsg: "
        + InterstitialManager.errorMessageOf(manager, errCode);
    DebugLog.log(null, "Interstitial: " + errMsg);

    // retryCount starts at 5 and drops by one per failure. Failures one to four leave 4 down to 1
    // and retry after 2 s, the fifth leaves 0 and retries after 5 s, and later failures push it
    // below zero and schedule nothing.
    if (manager.retryEnabled) {
      manager.retryCount--;
      DebugLog.log(null, "fs ad retry count: " + manager.retryCount);
      if (manager.retryCount > 0) {
        DebugLog.log(null, "FS ad not available. Retrying after few seconds.");
        manager.postDelayed(manager.retryTask, 2000); // After 2 seconds try again
      } else if (manager.retryCount == 0) {
        // Try once more in future
        DebugLog.log(null, "FS ad not available. Retrying last time after few seconds.");
        manager.postDelayed(manager.retryTask, 5000); // After 5 seconds try again
      }
    }
  }
}
