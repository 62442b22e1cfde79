// Stand-in for App Inventor's component runtime: the WebViewer component, an Android WebView.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends AndroidViewComponent {
	public WebViewer(ComponentContainer container) {
		super(container, new WebView(container.getForm()));
	}

	public void HomeUrl(String url) {
		((WebView) getView()).loadUrl(url);
	}
}
