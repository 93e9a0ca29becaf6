package app.ads;

import com.google.android.gms.ads.AdListener;

import app.debug.DebugLog;

/**
 * Only logs load success and failure codes; the other overrides do nothing.
 */
final class NativeAdListener extends AdListener {

  @Override
  public void a() {
  }

  @Override
  public void c() {
  }

  @Override
  public void d() {
    DebugLog.log(null, "NativeAd: onAdLoaded()");
  }

  @Override
  public void e() {
  }

  @Override
  public void a(int errorCode) {
    String message = "onAdFailedToLoad(), errorcode: " + errorCode;
    DebugLog.log(null, "NativeAd: " + message);
  }

}
