// Stand-in for App Inventor's component runtime: a row that holds the views of its components.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
	public HorizontalArrangement(ComponentContainer container) {
		super(container, new LinearLayout(container.getForm()));
	}

	@Override
	public Form getForm() {
		return form;
	}

	@Override
	public ViewGroup getLayout() {
		return (ViewGroup) getView();
	}
}
