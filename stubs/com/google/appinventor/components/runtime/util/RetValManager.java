// Stand-in for App Inventor's component runtime: where the live-development tools would be sent an
// error; here it is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
	private RetValManager() {
	}

	public static void sendError(String error) {
		Log.e("RetValManager", String.valueOf(error));
	}
}
