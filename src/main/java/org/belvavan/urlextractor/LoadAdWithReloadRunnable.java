/*
 * Runs the same ad manager initialization as LoadAdRunnable, with the same ids and flags, but
 * passes true as the final argument.
 */
package org.belvavan.urlextractor;

class LoadAdWithReloadRunnable implements Runnable
{
	final MainActivity activity;
	final boolean forceReload;
	final boolean loadInterstitial;
	final boolean loadBanner;

	LoadAdWithReloadRunnable (MainActivity activity, boolean loadBanner, boolean loadInterstitial, boolean forceReload)
	{
		this.activity = activity;
		this.loadBanner = loadBanner;
		this.loadInterstitial = loadInterstitial;
		this.forceReload = forceReload;
	}

	@Override
	public void run ()
	{
		// The constructor's three flags are passed as given; only the trailing true differs from
		// LoadAdRunnable.
		activity.adManager.initialize (loadBanner, loadInterstitial, activity, "ca-app-pub-0000000000000000~0000000000",
			"ca-app-pub-0000000000000000/0000000000", forceReload, MainActivity.testDeviceIds, true, false, activity.startupTask, true);
	}
}
