// Stand-in for the AdMob banner ad service: a blank view in place of the banner, with no network.
// It fires AdLoaded once, on the main looper, after it is made.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdMob extends AndroidViewComponent {
	public AdMob(ComponentContainer container) {
		super(container, new View(container.getForm()));
		new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
	}

	/**
	 * Accepted; no ad unit is asked for.
	 */
	public void AdUnitID(String adUnitId) {
	}
}
