/*
 * The UI-thread step of a retry, which sends a fresh interstitial request through the owner's
 * manager.
 */
package app.ads;

class ReloadAdRunnable implements Runnable {

  final LoadAdOnUiRunnable owner;

  ReloadAdRunnable(LoadAdOnUiRunnable owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.manager.requestNewInterstitial();
  }
}
