// Stand-in for App Inventor's component runtime: the Label component, a text view.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent {
	public Label(ComponentContainer container) {
		super(container, new TextView(container.getForm()));
	}

	public void Text(String text) {
		((TextView) getView()).setText(text);
	}
}
