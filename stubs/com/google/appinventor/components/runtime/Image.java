// Stand-in for App Inventor's component runtime: the Image component, which fires Click. It shows
// no picture: the screens give it none.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent {
	public Image(ComponentContainer container) {
		super(container, new ImageView(container.getForm()));
		getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
	}
}
