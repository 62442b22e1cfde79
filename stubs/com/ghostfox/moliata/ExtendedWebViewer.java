// Stand-in for the ExtendedWebViewer extension (non-visible): it reports the page progress of the
// WebViewer it is given.
package com.ghostfox.moliata;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.NonVisibleComponent;
import com.google.appinventor.components.runtime.WebViewer;

public class ExtendedWebViewer extends NonVisibleComponent {
	public ExtendedWebViewer(ComponentContainer container) {
		super(container);
	}

	/**
	 * Fires OnProgressChanged with each progress that the viewer's page reports.
	 */
	public void WebViewer(WebViewer viewer) {
		((WebView) viewer.getView()).setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnProgressChanged", progress);
			}
		});
	}
}
