// Stand-in for App Inventor's component runtime: the Form, an Activity that builds its screen from
// the compiled $define and holds the top-level components in a vertical layout.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
	/**
	 * The current form: the one last created, or whose event runs.
	 */
	static Form activeForm;
	private LinearLayout layout;

	public static Form getActiveForm() {
		return activeForm;
	}

	public abstract void $define();

	public abstract Object lookupInFormEnvironment(Symbol name);

	public abstract void addToFormEnvironment(Symbol name, Object value);

	/**
	 * Becomes the current form, builds the screen, then fires its own Initialize.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeForm = this;
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		$define();
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	@Override
	public Form getForm() {
		return this;
	}

	@Override
	public ViewGroup getLayout() {
		return layout;
	}

	@Override
	public Form getDispatchDelegate() {
		return this;
	}

	/**
	 * Runs the component's Initialize() where it has one.
	 */
	public void callInitialize(Object component) throws Throwable {
		Method initialize;
		try {
			initialize = component.getClass().getMethod("Initialize");
		} catch (NoSuchMethodException e) {
			return;
		}
		try {
			initialize.invoke(component);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	public void Title(String title) {
		setTitle(title);
	}

	public void ActionBarColor(int argb) {
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setBackgroundDrawable(new ColorDrawable(argb));
		}
	}

	/**
	 * The properties below are accepted and have no effect here: this stand-in has no about menu,
	 * screen animations or sizing modes, and the app's name comes from its manifest.
	 */
	public void AppName(String name) {
	}

	public void AboutScreen(String text) {
	}

	public void OpenScreenAnimation(String animation) {
	}

	public void CloseScreenAnimation(String animation) {
	}

	public void Sizing(String sizing) {
	}
}
