// Stand-in for App Inventor's component runtime: the alert that reports a runtime error.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public final class RuntimeErrorAlert {
	private RuntimeErrorAlert() {
	}

	/**
	 * Its one button ends the screen.
	 */
	public static void alert(Activity activity, String message, String title, String buttonText) {
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(buttonText, (dialog, which) -> activity.finish())
				.show();
	}
}
