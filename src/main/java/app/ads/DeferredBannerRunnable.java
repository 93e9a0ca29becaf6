/*
 * Holds the arguments of a showBanner call made before the manager was initialized and replays
 * that call unchanged when run. Because showBanner checks adsEnabled and initialized again, the
 * replay can hide the view, load the banner or queue itself once more.
 */
package app.ads;

import android.view.View;

class DeferredBannerRunnable implements Runnable {

  private BannerAdManager manager;
  private View view;
  private int viewId;
  private boolean nonPersonalized;
  private String[] keywords;

  public DeferredBannerRunnable(BannerAdManager manager, View view, int viewId,
      boolean nonPersonalized, String[] keywords) {
    this.manager = manager;
    this.view = view;
    this.viewId = viewId;
    this.nonPersonalized = nonPersonalized;
    this.keywords = keywords;
  }

  @Override
  public void run() {
    manager.showBanner(view, viewId, nonPersonalized, keywords);
  }

}
