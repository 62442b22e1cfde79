// Stand-in for App Inventor's component runtime: a form or arrangement that holds components.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer {
	Form getForm();

	/**
	 * The view group that the views of this container's components are added to.
	 */
	ViewGroup getLayout();
}
