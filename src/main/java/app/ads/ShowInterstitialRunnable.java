/*
 * Runs on the UI thread to show a loaded interstitial, but only once waitMillis have passed since
 * the last request. If it is too early, it reschedules itself through ShowRetryRunnable for the
 * time that is left.
 */
package app.ads;

import android.widget.Toast;

import app.debug.DebugLog;

class ShowInterstitialRunnable implements Runnable {

  final InterstitialManager manager;

  ShowInterstitialRunnable(InterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    try {
      if (manager.activity != null && manager.interstitialAd != null && manager.adsEnabled) {
        // The toast appears even when the show is postponed below, so each rescheduled attempt
        // shows it again.
        if (manager.showToast) {
          Toast.makeText(manager.activity, manager.toastMessage, Toast.LENGTH_SHORT).show();
        }

        // Example: with waitMillis 20000 and 12000 ms elapsed, mustWait is 8000 and the show is
        // retried 8 s later; at 20000 ms or more it shows now.
        long mustWait = manager.waitMillis - manager.adTimer.elapsed();
        DebugLog.log(null, "FS ad wait time left (ms): " + mustWait);
        if (mustWait > 0) {
          DebugLog.log(null, "FS ad cannot show due to wait time left");
          if (manager.handler != null) {
            DebugLog.log(null, "FS rescheduled to be shown");
            // The retry goes back through showIfLoaded, so it only shows if the ad is still marked
            // loaded.
            manager.handler.postDelayed(new ShowRetryRunnable(this), mustWait);
          }
        } else {
          manager.interstitialAd.show();
          manager.shown = true;
          if (manager.onShownCallback != null) {
            manager.onShownCallback.run();
          }
        }
      }
    } catch (Exception ex) {
      DebugLog.logException(ex);
    }
  }

}
