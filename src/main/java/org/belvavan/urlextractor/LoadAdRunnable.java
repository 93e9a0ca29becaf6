/*
 * Initializes the activity's ad manager with the given banner, interstitial and force-reload
 * flags, two fixed ad ids, the test device ids and the startup task.
 */
package org.belvavan.urlextractor;

class LoadAdRunnable implements Runnable
{
	final boolean forceReload;
	final boolean loadInterstitial;
	final boolean loadBanner;
	final MainActivity activity;

	LoadAdRunnable (MainActivity activity, boolean loadBanner, boolean loadInterstitial, boolean forceReload)
	{
		this.activity = activity;
		this.loadBanner = loadBanner;
		this.loadInterstitial = loadInterstitial;
		this.forceReload = forceReload;
	}

	@Override
	public void run ()
	{
		// The arguments match LoadAdWithReloadRunnable's except the final one, which is false
		// here.
		activity.adManager.initialize (loadBanner, loadInterstitial, activity, "ca-app-pub-0000000000000000~0000000000",
			"ca-app-pub-0000000000000000/0000000000", forceReload, MainActivity.testDeviceIds, true, false, activity.startupTask, false);
	}
}
