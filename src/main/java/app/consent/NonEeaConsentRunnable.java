/*
 * Records that the EEA question was answered and that the user is outside the EEA, then runs the
 * follow-up step, which checkConsent sets to acceptCallback; a null callback is skipped.
 */
package app.consent;

class NonEeaConsentRunnable implements Runnable {

  final ConsentManager consentManager;
  final Runnable callback;

  NonEeaConsentRunnable(ConsentManager consentManager, Runnable callback) {
    this.consentManager = consentManager;
    this.callback = callback;
  }

  @Override
  public void run() {
    consentManager.setEeaAsked(1);
    consentManager.setEeaStatus(0);
    if (callback != null) {
      callback.run();
    }
  }

}
