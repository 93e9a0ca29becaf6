/*
 * Defers a consent dialog: when run it calls showConsentDialog with the captured activity, flag
 * and callbacks. checkConsent builds one as the step for users recorded as in the EEA and passes
 * its onlyCheckIfEEA argument as the flag, which when true shows the dialog even if consent was
 * already asked.
 */
package app.consent;

import android.app.Activity;

class ConsentFormRunnable implements Runnable {

  final ConsentManager consentManager;
  final Activity activity;
  final Runnable acceptAction;
  final boolean forced;
  final Runnable declineAction;

  ConsentFormRunnable(ConsentManager consentManager, Activity activity, boolean forced,
      Runnable acceptAction, Runnable declineAction) {
    this.consentManager = consentManager;
    this.activity = activity;
    this.forced = forced;
    this.acceptAction = acceptAction;
    this.declineAction = declineAction;
  }

  @Override
  public void run() {
    consentManager.showConsentDialog(activity, forced, acceptAction, declineAction);
  }

}
