// Stand-in for App Inventor's component runtime: the Button component, which fires Click.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Button extends AndroidViewComponent {
	public Button(ComponentContainer container) {
		super(container, new android.widget.Button(container.getForm()));
		getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
	}

	public void Text(String text) {
		((TextView) getView()).setText(text);
	}
}
