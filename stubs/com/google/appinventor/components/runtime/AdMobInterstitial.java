// Stand-in for the AdMob interstitial ad service: no network and no ad is drawn. A load always
// succeeds, later on the main looper, and a shown ad is logged and used up.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdMobInterstitial extends NonVisibleComponent {
	private static final String LOG_TAG = "AdMobInterstitial";
	private String adUnitId;
	private boolean loaded;

	public AdMobInterstitial(ComponentContainer container) {
		super(container);
	}

	public void AdUnitID(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void LoadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			EventDispatcher.dispatchEvent(this, "AdLoaded");
		});
	}

	/**
	 * Does nothing while no ad is loaded.
	 */
	public void ShowInterstitialAd() {
		if (loaded) {
			loaded = false;
			Log.i(LOG_TAG, "Showing interstitial ad of " + adUnitId);
		}
	}
}
