/*
 * Runs on the handler after a failed load and, if the manager still has an activity and ads are
 * enabled, posts a reload request to the UI thread.
 */
package app.ads;

class LoadAdOnUiRunnable implements Runnable {

  final InterstitialManager manager;

  LoadAdOnUiRunnable(InterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    if (manager.activity != null && manager.adsEnabled) {
      manager.activity.runOnUiThread(new ReloadAdRunnable(this));
    }
  }
}
