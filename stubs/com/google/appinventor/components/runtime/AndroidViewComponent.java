// Stand-in for App Inventor's component runtime: a component shown as an Android view.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Lengths are given as the screens give them: -1 automatic, -2 fill parent, -1000-p for p percent
 * of the screen, and any other value in pixels.
 */
public abstract class AndroidViewComponent implements Component {
	protected final Form form;
	private final View view;
	private int width = -1;
	private int height = -1;

	protected AndroidViewComponent(ComponentContainer container, View view) {
		form = container.getForm();
		this.view = view;
		container.getLayout().addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public View getView() {
		return view;
	}

	@Override
	public Form getDispatchDelegate() {
		return form;
	}

	public void Width(int width) {
		this.width = width;
		applyLengths();
	}

	public void WidthPercent(int percent) {
		Width(-1000 - percent);
	}

	public void Height(int height) {
		this.height = height;
		applyLengths();
	}

	public void Visible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void BackgroundColor(int argb) {
		view.setBackgroundColor(argb);
	}

	/**
	 * Lengths go straight onto the view's layout params in this stub, while App Inventor instead
	 * passes them to the component's container to lay out.
	 */
	private void applyLengths() {
		DisplayMetrics screen = form.getResources().getDisplayMetrics();
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = pixels(width, screen.widthPixels);
		params.height = pixels(height, screen.heightPixels);
		view.setLayoutParams(params);
	}

	private static int pixels(int length, int screenPixels) {
		if (length == -1) {
			return ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		if (length == -2) {
			return ViewGroup.LayoutParams.MATCH_PARENT;
		}
		return length <= -1000 ? screenPixels * (-1000 - length) / 100 : length;
	}
}
