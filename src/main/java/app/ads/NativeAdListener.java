/*
 * Listens to native express banner events only to log loads and failures with their error code;
 * close, open and leave-application events are ignored and no retry is attempted.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import app.debug.DebugLog;

final class NativeAdListener extends AdListener {

  @Override
  public void onAdClosed() {
  }

  @Override
  public void onAdLeftApplication() {
  }

  @Override
  public void onAdLoaded() {
    DebugLog.log(null, "NativeAd: onAdLoaded()");
  }

  @Override
  public void onAdOpened() {
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    String message = "onAdFailedToLoad(), errorcode: " + errorCode;
    DebugLog.log(null, "NativeAd: " + message);
  }

}
