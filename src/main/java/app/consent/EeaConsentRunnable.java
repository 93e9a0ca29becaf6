/*
 * Records that the EEA question was answered and that the user is in the EEA, then runs the
 * follow-up step, which checkConsent sets to the consent dialog step; a null callback is skipped.
 */
package app.consent;

class EeaConsentRunnable implements Runnable {

  final ConsentManager consentManager;
  final Runnable callback;

  EeaConsentRunnable(ConsentManager consentManager, Runnable callback) {
    this.consentManager = consentManager;
    this.callback = callback;
  }

  @Override
  public void run() {
    consentManager.setEeaAsked(1);
    consentManager.setEeaStatus(1);
    if (callback != null) {
      callback.run();
    }
  }

}
