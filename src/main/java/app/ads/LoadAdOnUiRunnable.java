package app.ads;

/**
 * Retry task that does nothing once the activity is released or ads are disabled.
 */
class LoadAdOnUiRunnable implements Runnable {

  final InterstitialManager im;

  LoadAdOnUiRunnable(InterstitialManager im) {
    this.im = im;
  }

  @Override
  public void run() {
    if (im.activity != null && im.adsEnabled) {
      im.activity.runOnUiThread(new ReloadAdRunnable(this));
    }
  }
}
