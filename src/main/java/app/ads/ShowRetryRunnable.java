/*
 * Delayed retry of a postponed show, which re-enters through showIfLoaded so every condition is
 * checked again.
 */
package app.ads;

class ShowRetryRunnable implements Runnable {

  final ShowInterstitialRunnable runner;

  ShowRetryRunnable(ShowInterstitialRunnable runner) {
    this.runner = runner;
  }

  @Override
  public void run() {
    this.runner.manager.showIfLoaded();
  }

}
