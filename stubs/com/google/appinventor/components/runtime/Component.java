// Stand-in for App Inventor's component runtime: what every component of a screen is.
package com.google.appinventor.components.runtime;

public interface Component {
	/**
	 * The form whose handlers receive this component's events.
	 */
	Form getDispatchDelegate();
}
