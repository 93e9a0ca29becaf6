/*
 * Handles the Yes button: it marks consent as asked, stores consent 1, then hands the accept
 * callback to zzc.a. Because both preferences are written first, later unforced checks take the
 * stored-answer path in showConsentDialog.
 */
package app.consent;

import android.content.DialogInterface;

import com.google.android.gms.common.util.zzc;

class YesConsentClickListener implements DialogInterface.OnClickListener {

  final ConsentManager consentManager;
  final Runnable callback;

  YesConsentClickListener(ConsentManager consentManager, Runnable callback) {
    this.consentManager = consentManager;
    this.callback = callback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    consentManager.setConsentAsked(1);
    consentManager.setAdsConsent(1);
    zzc.a(callback);
  }

}
