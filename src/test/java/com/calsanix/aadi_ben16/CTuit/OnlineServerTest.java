/*
 * Checks the two server screens as Robolectric builds them: each opens its page in a full-size web
 * view, draws a progress bar from a label inside a thin arrangement, and shows interstitial ads on
 * its own timing. Progress is driven by calling the chrome client that ExtendedWebViewer installs
 * on the web view, and ad counts come from OnlineTest's log-based helpers while the main looper's
 * clock is moved forward by hand.
 */
package com.calsanix.aadi_ben16.CTuit;

import static com.calsanix.aadi_ben16.CTuit.OnlineTest.adsShown;
import static com.calsanix.aadi_ben16.CTuit.OnlineTest.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The two server screens: their page, their progress bar and their ad timers.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineServerTest {
	/**
	 * Calls the chrome client set on the view as a loading page would, which ExtendedWebViewer
	 * forwards to the screen as OnProgressChanged.
	 */
	private static void reportProgress(WebView webView, int progress) {
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, progress);
	}

	@Test
	public void os1OpensItsPageUnderAThinBar() {
		os1 form = Robolectric.buildActivity(os1.class).setup().get();
		DisplayMetrics screen = form.getResources().getDisplayMetrics();
		WebView webView = (WebView) form.WebViewer1.getView();
		assertEquals("Online Server 1", form.getTitle().toString());
		assertEquals("https://drive.google.com/open?id=YOUR_FILE_ID", shadowOf(webView).getLastLoadedUrl());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().height);
		View bar = form.HorizontalArrangement1.getView();
		// The bar is 2 percent of the screen height: on a 1000-pixel-high screen, 1000 * 2 / 100 =
		// 20 pixels.
		assertEquals(screen.heightPixels * 2 / 100, bar.getLayoutParams().height);
		assertSame(bar, form.Label1.getView().getParent());
		assertEquals(0xFF2B76FF, ((ColorDrawable) form.Label1.getView().getBackground()).getColor());
	}

	@Test
	public void os1ProgressBarFollowsThePageAndReportsABadProgress() {
		os1 form = Robolectric.buildActivity(os1.class).setup().get();
		WebView webView = (WebView) form.WebViewer1.getView();
		View label = form.Label1.getView();
		View bar = form.HorizontalArrangement1.getView();
		reportProgress(webView, 40);
		// The label's width tracks progress as a share of the screen width: 40 on a 480-pixel-wide
		// screen gives 192.
		assertEquals(form.getResources().getDisplayMetrics().widthPixels * 40 / 100, label.getLayoutParams().width);
		assertEquals(View.VISIBLE, label.getVisibility());
		assertEquals(View.VISIBLE, bar.getVisibility());
		// At 100 the label and its bar are both hidden.
		reportProgress(webView, 100);
		assertEquals(View.GONE, label.getVisibility());
		assertEquals(View.GONE, bar.getVisibility());

		// A progress that is not a number is expected to raise a showing alert and leave the bar
		// hidden.
		EventDispatcher.dispatchEvent(form.ExtendedWebViewer1, "OnProgressChanged", "loading");
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void os1ShowsTheLoadedAdOnClock2sTick() {
		Robolectric.buildActivity(os1.class).setup();
		// Times add up from setup: nothing by 30 or 149 seconds, one ad at 150.
		idleFor(30);
		assertEquals(0, adsShown());
		idleFor(119);
		assertEquals(0, adsShown());
		idleFor(1);
		assertEquals(1, adsShown());
	}

	@Test
	public void os2OpensItsPageAndFollowsProgress() {
		os2 form = Robolectric.buildActivity(os2.class).setup().get();
		WebView webView = (WebView) form.WebViewer1.getView();
		assertEquals("Online Server 2", form.getTitle().toString());
		assertEquals("https://drive.google.com/open?id=FILE_ID", shadowOf(webView).getLastLoadedUrl());
		reportProgress(webView, 40);
		assertEquals(form.getResources().getDisplayMetrics().widthPixels * 40 / 100,
				form.Label1.getView().getLayoutParams().width);
		assertEquals(View.VISIBLE, form.HorizontalArrangement1.getView().getVisibility());
	}

	@Test
	public void os2ShowsEachAdAsItLoadsEverySeventySeconds() {
		Robolectric.buildActivity(os2.class).setup();
		// One ad by 30 seconds, then one more every 70: the second at 100, the third at 170.
		idleFor(30);
		assertEquals(1, adsShown());
		idleFor(69);
		assertEquals(1, adsShown());
		idleFor(1);
		assertEquals(2, adsShown());
		idleFor(70);
		assertEquals(3, adsShown());
	}
}
