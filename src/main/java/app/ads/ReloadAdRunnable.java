package app.ads;

/**
 * Requests a new interstitial from the owner's manager; it is posted to the UI thread.
 */
class ReloadAdRunnable implements Runnable {

  final LoadAdOnUiRunnable r;

  ReloadAdRunnable(LoadAdOnUiRunnable owner) {
    this.r = owner;
  }

  @Override
  public void run() {
    r.im.requestNewInterstitial();
  }
}
