/*
 * Loads one banner ad request into a view, choosing between two paths by the nonPersonalized flag.
 * The personalisable path builds a request on the given AdView with the keywords and a network
 * extras bundle built from the manager's loadAllowed flag. The other path looks up a
 * NativeExpressAdView by id, sends a plain request and attaches a logging listener.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.common.util.zzc;

import app.debug.DebugLog;

class BannerLoadRunnable implements Runnable {

  final BannerAdManager manager;
  final boolean nonPersonalized;
  final View view;
  final int viewId;
  final String[] keywords;
  /**
   * Null when nonPersonalized is true, because BannerAdManager only casts to AdView on the
   * personalisable path; run never reads it in that case.
   */
  final AdView adView;

  BannerLoadRunnable(BannerAdManager manager, boolean nonPersonalized, View view, int viewId,
      String[] keywords, AdView adView) {
    this.manager = manager;
    this.nonPersonalized = nonPersonalized;
    this.view = view;
    this.viewId = viewId;
    this.keywords = keywords;
    this.adView = adView;
  }

  @SuppressLint("MissingPermission")
  @Override
  public void run() {
    if (nonPersonalized) {
      showNonPersonalisedBannerAd(view, viewId);
    } else {
      // loadAllowed is read when run executes, not when the runnable is built, so the value set by
      // the latest initialize call applies.
      showPersonalisableBannerAd(keywords, manager.loadAllowed, adView);
    }
  }

  private void showPersonalisableBannerAd(final String[] keywords, final boolean allowPersonalized,
      final AdView adView) {

    AdRequest.Builder builder = new AdRequest.Builder();
    // A null keywords array adds no keywords, the same as an empty one.
    if (keywords != null) {
      for (final String keyword : keywords) {
        builder.addKeyword(keyword);
      }
    }
    Bundle extras = zzc.a(null, allowPersonalized);
    builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
    AdRequest adRequest = builder.build();
    adView.loadAd(adRequest);
  }

  private void showNonPersonalisedBannerAd(final View view, final int viewId) {
    try {
      // A view at viewId that is not a NativeExpressAdView throws ClassCastException, and a
      // missing view gives null and fails on loadAd; both are caught and logged below.
      NativeExpressAdView nativeExpressAdView = view.findViewById(viewId);
      AdRequest request = new AdRequest.Builder().build();
      nativeExpressAdView.loadAd(request);
      nativeExpressAdView.setAdListener(new NativeAdListener());
    } catch (Exception ex) {
      DebugLog.logException(ex);
    }
  }
}
