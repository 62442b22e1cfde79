// Stand-in for App Inventor's component runtime: a component with no view, which only belongs to
// its form.
package com.google.appinventor.components.runtime;

public abstract class NonVisibleComponent implements Component {
	protected final Form form;

	protected NonVisibleComponent(ComponentContainer container) {
		form = container.getForm();
	}

	@Override
	public Form getDispatchDelegate() {
		return form;
	}
}
