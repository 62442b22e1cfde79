/*
 * Checks, on screens that Robolectric builds and starts, the runtime rules they share: events
 * reach only handlers bound for the firing component, a failing handler becomes an alert whose
 * button can end the screen, each screen's lookup, dispatch and exception procedures behave alike,
 * and symbol names join. Tests bind their own Kawa procedures into a form's environment under
 * names like component$event, so they decide what a dispatch runs and can see whether it ran.
 */
package com.calsanix.aadi_ben16.CTuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The rules that the screens' jobs rest on: event dispatch, error alerts, the frames' procedures
 * and symbol joining.
 */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {
	/**
	 * Kawa interns the symbol, so a name made here is the very symbol the forms use; the
	 * assertSame checks rest on that.
	 */
	private static SimpleSymbol symbol(String name) {
		return misc.string$To$Symbol(name);
	}

	/**
	 * Only the no-argument apply is overridden, matching the empty argument arrays dispatched
	 * below.
	 */
	private static Procedure throwing(Throwable error) {
		return new Procedure() {
			@Override
			public Object apply0() throws Throwable {
				throw error;
			}
		};
	}

	/**
	 * A one-element array lets the handler record its run, since a captured local must be
	 * effectively final.
	 */
	private static boolean[] recorder(os1 form, String handlerName) {
		boolean[] ran = {false};
		form.addToFormEnvironment(symbol(handlerName), new Procedure() {
			@Override
			public Object apply0() {
				ran[0] = true;
				return null;
			}
		});
		return ran;
	}

	@Test
	public void dispatchRunsOnlyTheBoundComponentsHandlerAndDropsUnboundNames() {
		os1 form = Robolectric.buildActivity(os1.class).setup().get();
		boolean[] ran = recorder(form, "Clock01$Timer");
		// Clock2 fired under Clock01's name runs nothing: a handler is chosen only when the firing
		// component is the one bound to the name.
		assertFalse(form.dispatchEvent(form.Clock2, "Clock01", "Timer", new Object[0]));
		assertFalse(ran[0]);
		assertTrue(form.dispatchEvent(form.Clock01, "Clock01", "Timer", new Object[0]));
		assertTrue(ran[0]);

		// A name registered for delegation, then bound and given a handler after setup, is
		// expected to stay unhandled: both dispatches return false.
		EventDispatcher.registerEventForDelegation(form, "Ghost", "Tick");
		assertFalse(EventDispatcher.dispatchEvent(form.Clock01, "Tick"));
		form.addToFormEnvironment(symbol("Ghost"), form.Clock01);
		boolean[] ghostRan = recorder(form, "Ghost$Tick");
		assertFalse(EventDispatcher.dispatchEvent(form.Clock01, "Tick"));
		assertFalse(ghostRan[0]);
	}

	@Test
	public void aThrowingHandlerRaisesAnAlertWhoseButtonEndsTheScreen() {
		os1 form = Robolectric.buildActivity(os1.class).setup().get();
		form.addToFormEnvironment(symbol("Clock01$Timer"), throwing(new IllegalStateException("clock broke")));
		// The failed dispatch is expected to return false and show a Runtime Error alert carrying
		// the exception's message.
		assertFalse(form.dispatchEvent(form.Clock01, "Clock01", "Timer", new Object[0]));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
		assertEquals("clock broke", shadowOf(alert).getMessage().toString());

		// A YailRuntimeError's own title replaces Runtime Error.
		form.addToFormEnvironment(symbol("Clock2$Timer"), throwing(new YailRuntimeError("no ad", "Ad Error")));
		form.dispatchEvent(form.Clock2, "Clock2", "Timer", new Object[0]);
		alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Ad Error", shadowOf(alert).getTitle().toString());
		assertFalse(form.isFinishing());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog delivers the button click as a message on the main looper, so the looper is
		// idled before the screen is expected to be finishing.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(form.isFinishing());
	}

	/**
	 * A bound symbol gives its object; an unbound one gives Boolean.FALSE, or the second argument
	 * when one is given; a plain String instead of a symbol throws WrongType.
	 */
	private static void checkLookup(ModuleMethod lookup, Object bound, String name) throws Throwable {
		assertSame(bound, lookup.apply1(symbol(name)));
		assertEquals(Boolean.FALSE, lookup.apply1(symbol("Nothing")));
		assertEquals("default", lookup.apply2(symbol("Nothing"), "default"));
		assertThrows(WrongType.class, () -> lookup.apply1(name));
	}

	private static void checkDispatch(ModuleMethod dispatchEvent, ModuleMethod processException, Component component,
			String name, String event) throws Throwable {
		// No handler is added here, so TRUE means the screen's own handler for this event was
		// found and ran.
		assertEquals(Boolean.TRUE, dispatchEvent.apply4(component, name, event, new Object[0]));
		processException.apply1(new IllegalStateException(name + " broke"));
		assertEquals(name + " broke", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void formProceduresGoThroughTheirFrames() throws Throwable {
		os1 first = Robolectric.buildActivity(os1.class).setup().get();
		checkLookup(first.lookup$Mnin$Mnform$Mnenvironment, first.WebViewer1, "WebViewer1");
		checkDispatch(first.dispatchEvent, first.process$Mnexception, first.Clock01, "Clock01", "Timer");
		os2 second = Robolectric.buildActivity(os2.class).setup().get();
		checkLookup(second.lookup$Mnin$Mnform$Mnenvironment, second.Clock2, "Clock2");
		checkDispatch(second.dispatchEvent, second.process$Mnexception, second.Clock2, "Clock2", "Timer");
		online launcher = Robolectric.buildActivity(online.class).setup().get();
		checkLookup(launcher.lookup$Mnin$Mnform$Mnenvironment, launcher.Button1, "Button1");
		checkDispatch(launcher.dispatchEvent, launcher.process$Mnexception, launcher.Button1, "Button1", "Click");
	}

	@Test
	public void symbolAppendJoinsSymbolNames() throws Throwable {
		// Called once with an array and once with separate arguments; assertSame needs the
		// interned joined symbol back.
		assertSame(symbol("Clock01$Timer"), os1.symbolAppend(new Object[]{symbol("Clock01"), symbol("$Timer")}));
		assertSame(symbol("Clock2$Timer"), os2.symbolAppend(symbol("Clock2"), symbol("$Timer")));
	}
}
