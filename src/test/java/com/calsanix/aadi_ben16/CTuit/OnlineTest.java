/*
 * Checks the launcher screen: the texts it shows in view order, the screens its buttons start, the
 * image and button that end it, and when its banner and interstitial ads appear. It also holds the
 * helpers that OnlineServerTest imports for counting shown ads and moving the main looper's clock.
 */
package com.calsanix.aadi_ben16.CTuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The launcher screen: what it shows, where its buttons lead, and its ads.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
	/**
	 * Each shown interstitial writes one log entry under this tag in AdMobInterstitial, and
	 * Robolectric clears the log between tests, so this counts shows in the current test.
	 */
	static int adsShown() {
		return ShadowLog.getLogsForTag("AdMobInterstitial").size();
	}

	/**
	 * Runs every main-looper task due within the span, such as posted ad loads and timer ticks;
	 * successive calls add up.
	 */
	static void idleFor(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/**
	 * Depth-first, parent before children, skipping empty texts, so the list follows the layout's
	 * order.
	 */
	private static void collectTexts(View view, List<String> texts) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	/**
	 * Also the README's start command: it prints what the launcher shows.
	 */
	@Test
	public void opensAsLauncherWithItsViews() {
		online form = Robolectric.buildActivity(online.class).setup().get();
		List<String> texts = new ArrayList<>();
		collectTexts(form.getLayout(), texts);
		System.out.println("Title: " + form.getTitle());
		texts.forEach(text -> System.out.println("View: " + text));
		assertEquals("Online", form.getTitle().toString());
		assertEquals(Arrays.asList("Online", "Back", "Online Server 1", "Open", "Online Server 2", "Open", "Exit"),
				texts);
	}

	@Test
	public void buttonsOpenTheServersAndEndTheScreen() {
		online form = Robolectric.buildActivity(online.class).setup().get();
		form.Button1.getView().performClick();
		// Each call takes the next started intent off the queue, so the two checks see os1 and
		// then os2.
		assertEquals(os1.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		form.Button2.getView().performClick();
		assertEquals(os2.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		assertFalse(form.isFinishing());
		form.Image1.getView().performClick();
		assertTrue(form.isFinishing());

		// A fresh screen, since the first one is already finishing.
		online exiting = Robolectric.buildActivity(online.class).setup().get();
		exiting.Button3.getView().performClick();
		assertTrue(exiting.isFinishing());
	}

	@Test
	public void bannerShowsOnceLoadedAndOneInterstitialAfterThirtySeconds() {
		online form = Robolectric.buildActivity(online.class).setup().get();
		assertEquals(View.VISIBLE, form.AdMob1.getView().getVisibility());
		idleFor(29);
		assertEquals(0, adsShown());
		idleFor(1);
		assertEquals(1, adsShown());
		idleFor(60);
		assertEquals(1, adsShown());
	}
}
