// Stand-in for App Inventor's component runtime: the Clock component, a timer on the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Fires Timer every TimerInterval milliseconds while enabled. It starts disabled: the screens
 * enable their clocks in their handlers.
 */
public class Clock extends NonVisibleComponent implements Runnable {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int interval = 1000;
	/**
	 * False until a screen calls TimerEnabled(true), unlike App Inventor's Clock, whose timer is
	 * enabled by default.
	 */
	private boolean enabled;

	public Clock(ComponentContainer container) {
		super(container);
	}

	public void TimerInterval(int interval) {
		this.interval = interval;
		TimerEnabled(enabled);
	}

	public void TimerEnabled(boolean enabled) {
		this.enabled = enabled;
		handler.removeCallbacks(this);
		if (enabled) {
			handler.postDelayed(this, interval);
		}
	}

	/**
	 * The next tick is posted before Timer runs, so a handler that disables the clock cancels it.
	 */
	@Override
	public void run() {
		handler.postDelayed(this, interval);
		EventDispatcher.dispatchEvent(this, "Timer");
	}
}
