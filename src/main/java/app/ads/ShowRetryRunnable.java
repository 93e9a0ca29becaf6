package app.ads;

/**
 * Retries the show once the wait time has passed, going back through showIfLoaded's checks.
 */
class ShowRetryRunnable implements Runnable {

  final ShowInterstitialRunnable r;

  ShowRetryRunnable(ShowInterstitialRunnable runner) {
    this.r = runner;
  }

  @Override
  public void run() {
    this.r.manager.showIfLoaded();
  }

}
