/*
 * Builds and runs one App Inventor screen that shows a web viewer with a progress bar and shows
 * interstitial ads on timers. The Kawa runtime calls $define, which runs run(CallContext) to reset
 * the form's state and either apply each component's setup at once (REPL mode) or queue it in the
 * form's lists. $define then works through those queues in a fixed order: register events, bind
 * globals, force deferred form properties, create every component, set its properties and call
 * Initialize. After that, dispatchEvent routes each component event to the handler bound in the
 * form environment under its full event name. The handlers chain together: Initialize enables
 * Clock01, whose ticks load and show an ad; AdLoaded then switches ticking over from Clock01 to
 * the slower Clock2.
 */
package com.calsanix.aadi_ben16.CTuit;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Extends the App Inventor Form and implements Runnable, so run() is the entry point that rebuilds
 * the queues and $define consumes them.
 */
public class os1 extends Form implements Runnable {
	/**
	 * Zero-argument thunks that apply a component's design-time properties. They are assigned in
	 * the constructor and are static, so each new os1 replaces the ones set by the last instance.
	 */
	static ModuleMethod nullValueThunk = null;
	static ModuleMethod appPropertiesThunk = null;
	static ModuleMethod horizontalArrangementSizeThunk = null;
	static ModuleMethod horizontalArrangementSizeAltThunk = null;
	static ModuleMethod labelAppearanceThunk = null;
	static ModuleMethod labelAppearanceAltThunk = null;
	static ModuleMethod webViewerSettingsThunk = null;
	static ModuleMethod webViewerSettingsAltThunk = null;
	static ModuleMethod clock01IntervalThunk = null;
	static ModuleMethod clock01IntervalAltThunk = null;
	static ModuleMethod adMobUnitIdThunk = null;
	static ModuleMethod adMobUnitIdAltThunk = null;
	static ModuleMethod clock2IntervalThunk = null;
	static ModuleMethod clock2IntervalAltThunk = null;
	/**
	 * Set to null at the start of run and to the current instance in $define once run has
	 * finished.
	 */
	public static os1 os1;
	/**
	 * Symbols name components, properties, types and form procedures when this form talks to the
	 * runtime by name.
	 */
	static final SimpleSymbol LOOKUP_HANDLER;
	static final SimpleSymbol DISPATCH_EVENT;
	static final SimpleSymbol SEND_ERROR;
	static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
	static final SimpleSymbol ADD_TO_GLOBAL_VARS;
	static final SimpleSymbol ADD_TO_COMPONENTS;
	static final SimpleSymbol ADD_TO_EVENTS;
	static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
	static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
	static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
	static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
	static final SimpleSymbol ANDROID_LOG_FORM;
	static final SimpleSymbol CLOCK2_TIMER_HANDLER;
	/**
	 * The plain and REPL type strings name the same class; run passes the REPL one to
	 * addComponentWithinRepl and queues the other for creation in $define.
	 */
	static final FString CLOCK2_TYPE;
	/**
	 * TimerInterval for Clock2. App Inventor clocks count in milliseconds, so 120000 is two
	 * minutes, and CLOCK01_INTERVAL's 30000 is thirty seconds.
	 */
	static final IntNum CLOCK2_INTERVAL;
	static final FString CLOCK2_REPL_TYPE;
	static final SimpleSymbol AD_LOADED;
	static final SimpleSymbol AD_LOADED_HANDLER;
	static final SimpleSymbol CLOCK2;
	static final FString AD_MOB_INTERSTITIAL_TYPE;
	static final SimpleSymbol AD_UNIT_ID;
	static final FString AD_MOB_INTERSTITIAL_REPL_TYPE;
	static final SimpleSymbol TIMER;
	static final SimpleSymbol CLOCK01_TIMER_HANDLER;
	static final SimpleSymbol SHOW_INTERSTITIAL_AD;
	static final SimpleSymbol LOAD_AD;
	static final SimpleSymbol AD_MOB_INTERSTITIAL1;
	static final FString CLOCK01_TYPE;
	static final IntNum CLOCK01_INTERVAL;
	static final SimpleSymbol TIMER_INTERVAL;
	static final FString CLOCK01_REPL_TYPE;
	static final SimpleSymbol ON_PROGRESS_CHANGED;
	static final SimpleSymbol ON_PROGRESS_CHANGED_HANDLER;
	static final SimpleSymbol WIDTH_PERCENT;
	static final SimpleSymbol VISIBLE;
	static final SimpleSymbol TYPE_NUMBER;
	/**
	 * The list (number number), given to callYailPrimitive as the argument types of the >= test in
	 * the progress handler.
	 */
	static final PairWithPosition NUMBER_COMPARISON_TYPES;
	/**
	 * Progress threshold: a reported value at or above 100 hides the progress bar.
	 */
	static final IntNum FULL_PROGRESS;
	static final SimpleSymbol PROGRESS_VARIABLE;
	static final FString EXTENDED_WEB_VIEWER_TYPE;
	static final FString EXTENDED_WEB_VIEWER_REPL_TYPE;
	static final FString WEB_VIEWER_TYPE;
	static final SimpleSymbol HOME_URL;
	static final FString WEB_VIEWER_REPL_TYPE;
	static final FString LABEL_TYPE;
	static final IntNum LABEL_COLOR;
	static final SimpleSymbol BACKGROUND_COLOR;
	static final SimpleSymbol LABEL1;
	static final FString LABEL_REPL_TYPE;
	static final FString HORIZONTAL_ARRANGEMENT_TYPE;
	static final IntNum FILL_PARENT;
	static final SimpleSymbol WIDTH;
	static final IntNum SIZE_2_PERCENT;
	static final SimpleSymbol HEIGHT;
	static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
	static final FString HORIZONTAL_ARRANGEMENT_REPL_TYPE;
	static final SimpleSymbol INITIALIZE;
	static final SimpleSymbol INITIALIZE_HANDLER;
	static final SimpleSymbol ABOUT_SCREEN;
	static final SimpleSymbol TYPE_BOOLEAN;
	static final SimpleSymbol TIMER_ENABLED;
	static final SimpleSymbol CLOCK01;
	static final SimpleSymbol TYPE_COMPONENT;
	static final SimpleSymbol WEB_VIEWER1;
	static final SimpleSymbol WEB_VIEWER_PROPERTY;
	static final SimpleSymbol EXTENDED_WEB_VIEWER1;
	static final SimpleSymbol TITLE;
	static final SimpleSymbol SIZING;
	static final SimpleSymbol OPEN_SCREEN_ANIMATION;
	static final SimpleSymbol CLOSE_SCREEN_ANIMATION;
	static final SimpleSymbol TYPE_TEXT;
	static final SimpleSymbol APP_NAME;
	static final IntNum COLOR_BLACK;
	static final SimpleSymbol ACTION_BAR_COLOR;
	/**
	 * Global name that $define binds to the value of nullValueThunk, which is null.
	 */
	static final SimpleSymbol NULL_VALUE;
	static final SimpleSymbol GET_MESSAGE;
	static final SimpleSymbol FORM_NAME;
	/**
	 * Reset to false by run, before any other form state is rebuilt.
	 */
	public Boolean $Stdebug$Mnform$St;
	/**
	 * Component fields start as null in run and are filled by name in $define through SlotSet.
	 * Each field name must therefore match the component's symbol exactly, for example Label1.
	 */
	public AdMobInterstitial AdMobInterstitial1;
	public Clock Clock01;
	public Clock Clock2;
	public ExtendedWebViewer ExtendedWebViewer1;
	public HorizontalArrangement HorizontalArrangement1;
	public Label Label1;
	public WebViewer WebViewer1;
	/**
	 * Built newest-first by cons. Each entry is (container type name init-thunk-or-#f), and
	 * $define reverses the list to restore declaration order.
	 */
	public LList components$Mnto$Mncreate;
	/**
	 * Entries are (component . event) pairs, also newest-first; $define registers them in that
	 * order without reversing.
	 */
	public LList events$Mnto$Mnregister;
	/**
	 * Promises for form-level properties; $define reverses them and then forces each one in
	 * declaration order.
	 */
	public LList form$Mndo$Mnafter$Mncreation;
	/**
	 * Maps each component name, handler name and the form's own name to its value; dispatchEvent
	 * and component creation read it.
	 */
	public Environment form$Mnenvironment;
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * Holds the values of global variables. $define fills it by calling each queued value thunk.
	 */
	public Environment global$Mnvar$Mnenvironment;
	public LList global$Mnvars$Mnto$Mncreate;
	/**
	 * Procedure objects that expose the form's methods to the Scheme runtime. Each one routes
	 * through os1$frame by the selector number given in the constructor.
	 */
	public final ModuleMethod android$Mnlog$Mnform;
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnevents;
	public final ModuleMethod add$Mnto$Mncomponents;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
	public final ModuleMethod send$Mnerror;
	public final ModuleMethod process$Mnexception;
	public final ModuleMethod dispatchEvent;
	public final ModuleMethod lookup$Mnhandler;
	public final ModuleMethod $define;
	public final ModuleMethod os1$Initialize;
	public final ModuleMethod ExtendedWebViewer1$OnProgressChanged;
	public final ModuleMethod Clock01$Timer;
	public final ModuleMethod AdMobInterstitial1$AdLoaded;
	public final ModuleMethod Clock2$Timer;

	static {
		// Any failure while making a constant is rethrown unchecked, so class loading fails
		// outright rather than leaving a constant null.
		try {
			// readResolve swaps each new symbol for the shared interned one, so comparisons with
			// == against symbols built elsewhere still hold.
			LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
			DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
			SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
			ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
			ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
			ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
			ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
			ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
			IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
			LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
			ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
			ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
			CLOCK2_TIMER_HANDLER = (SimpleSymbol) new SimpleSymbol("Clock2$Timer").readResolve();
			CLOCK2_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
			CLOCK2_INTERVAL = IntNum.make(120000);
			CLOCK2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
			AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
			AD_LOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1$AdLoaded").readResolve();
			CLOCK2 = (SimpleSymbol) new SimpleSymbol("Clock2").readResolve();
			AD_MOB_INTERSTITIAL_TYPE = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
			AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
			AD_MOB_INTERSTITIAL_REPL_TYPE = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
			TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
			CLOCK01_TIMER_HANDLER = (SimpleSymbol) new SimpleSymbol("Clock01$Timer").readResolve();
			SHOW_INTERSTITIAL_AD = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
			LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
			AD_MOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1").readResolve();
			CLOCK01_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
			CLOCK01_INTERVAL = IntNum.make(30000);
			TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
			CLOCK01_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
			ON_PROGRESS_CHANGED = (SimpleSymbol) new SimpleSymbol("OnProgressChanged").readResolve();
			ON_PROGRESS_CHANGED_HANDLER = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnProgressChanged").readResolve();
			WIDTH_PERCENT = (SimpleSymbol) new SimpleSymbol("WidthPercent").readResolve();
			VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
			TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			NUMBER_COMPARISON_TYPES = PairWithPosition.make(TYPE_NUMBER,
					PairWithPosition.make(TYPE_NUMBER, LList.Empty,
							"/tmp/1542649545339_0.406587979099421-0/youngandroidproject/../src/com/calsanix/sample_user/CTuit/os1.yail",
							225373),
					"/tmp/1542649545339_0.406587979099421-0/youngandroidproject/../src/com/calsanix/sample_user/CTuit/os1.yail",
					225365);
			FULL_PROGRESS = IntNum.make(100);
			PROGRESS_VARIABLE = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
			EXTENDED_WEB_VIEWER_TYPE = new FString("com.ghostfox.moliata.ExtendedWebViewer");
			EXTENDED_WEB_VIEWER_REPL_TYPE = new FString("com.ghostfox.moliata.ExtendedWebViewer");
			WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
			HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
			WEB_VIEWER_REPL_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
			LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
			// Colors are stored as two-word (unsigned) integers
			LABEL_COLOR = IntNum.make(new int[] {-13928705, 0});
			BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
			LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
			LABEL_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
			HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			FILL_PARENT = IntNum.make(-2);
			WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
			SIZE_2_PERCENT = IntNum.make(-1002);
			HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
			HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
			HORIZONTAL_ARRANGEMENT_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
			INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("os1$Initialize").readResolve();
			ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
			TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
			CLOCK01 = (SimpleSymbol) new SimpleSymbol("Clock01").readResolve();
			TYPE_COMPONENT = (SimpleSymbol) new SimpleSymbol("component").readResolve();
			WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
			WEB_VIEWER_PROPERTY = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
			EXTENDED_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
			TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
			OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
			CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
			TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			COLOR_BLACK = IntNum.make(new int[] {-16777216, 0});
			ACTION_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("ActionBarColor").readResolve();
			NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			FORM_NAME = (SimpleSymbol) new SimpleSymbol("os1").readResolve();
		} catch (Throwable undeclared) {
			// rethrow never returns; the throw keyword only satisfies the compiler's flow checks.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Resets all form state and records how each component is set up. Every step depends on the
	 * REPL flag: in REPL mode it acts on the live form right away, otherwise it queues the work
	 * for $define. Only the REPL branches write values to the consumer.
	 */
	public final void run(CallContext ctx) throws Throwable {
		// The consumer receives the results of the REPL-mode setup calls; run() points it at
		// VoidConsumer, which discards them.
		Consumer result = ctx.consumer;
		runtime.$instance.run();
		$Stdebug$Mnform$St = Boolean.FALSE;
		// Both environments take their names from FORM_NAME, so the global one is
		// "os1-global-vars".
		form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
		FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
		// A null name passes straight through as null instead of being turned into text.
		global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
		// Cleared here so that nothing sees a stale instance while the queues are rebuilt; $define
		// sets it again afterwards.
		os1 = null;
		form$Mnname$Mnsymbol = FORM_NAME;
		// Emptying all four queues makes a second run start fresh instead of adding duplicate
		// components and events.
		events$Mnto$Mnregister = LList.Empty;
		components$Mnto$Mncreate = LList.Empty;
		global$Mnvars$Mnto$Mncreate = LList.Empty;
		form$Mndo$Mnafter$Mncreation = LList.Empty;
		runtime.$instance.run();
		// Scheme truth: any value other than Boolean.FALSE, null included, selects the REPL
		// branch.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR_COLOR, COLOR_BLACK, TYPE_NUMBER);
			runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "CTuit", TYPE_TEXT);
			runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "fade", TYPE_TEXT);
			runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION, "fade", TYPE_TEXT);
			runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TYPE_TEXT);
			// Of these six property calls only the last one's result goes to the consumer.
			Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Online Server 1", TYPE_TEXT), result);
		} else {
			// Outside the REPL, the same six form properties are wrapped in a Promise and applied
			// later, when $define forces the after-creation list.
			addToFormDoAfterCreation(new Promise(appPropertiesThunk));
		}
		// The handler has to be bound under its full event name (os1$Initialize), because that is
		// the name lookupHandler builds when the event arrives.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, os1$Initialize);
		} else {
			addToFormEnvironment(INITIALIZE_HANDLER, os1$Initialize);
		}
		// In the REPL, events register with the live form at once; otherwise the (component .
		// event) pair waits for $define.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "os1",
					"Initialize");
		} else {
			addToEvents(FORM_NAME, INITIALIZE);
		}
		// Clearing each field before queuing it means a failed creation leaves null rather than an
		// older component.
		HorizontalArrangement1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_REPL_TYPE,
					HORIZONTAL_ARRANGEMENT1, horizontalArrangementSizeThunk), result);
		} else {
			addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1,
					horizontalArrangementSizeAltThunk);
		}
		Label1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// Label1 lives inside HorizontalArrangement1, so the arrangement must be queued first;
			// at creation time $define looks the container up by name.
			Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, LABEL_REPL_TYPE, LABEL1,
					labelAppearanceThunk), result);
		} else {
			addToComponents(HORIZONTAL_ARRANGEMENT1, LABEL_TYPE, LABEL1, labelAppearanceAltThunk);
		}
		WebViewer1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, WEB_VIEWER_REPL_TYPE, WEB_VIEWER1,
					webViewerSettingsThunk), result);
		} else {
			addToComponents(FORM_NAME, WEB_VIEWER_TYPE, WEB_VIEWER1, webViewerSettingsAltThunk);
		}
		ExtendedWebViewer1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// Boolean.FALSE stands for "no property thunk", so the property pass in $define skips
			// this component.
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, EXTENDED_WEB_VIEWER_REPL_TYPE,
					EXTENDED_WEB_VIEWER1, Boolean.FALSE), result);
		} else {
			addToComponents(FORM_NAME, EXTENDED_WEB_VIEWER_TYPE, EXTENDED_WEB_VIEWER1, Boolean.FALSE);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(ON_PROGRESS_CHANGED_HANDLER, ExtendedWebViewer1$OnProgressChanged);
		} else {
			addToFormEnvironment(ON_PROGRESS_CHANGED_HANDLER, ExtendedWebViewer1$OnProgressChanged);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"ExtendedWebViewer1", "OnProgressChanged");
		} else {
			addToEvents(EXTENDED_WEB_VIEWER1, ON_PROGRESS_CHANGED);
		}
		Clock01 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, CLOCK01_REPL_TYPE, CLOCK01,
					clock01IntervalThunk), result);
		} else {
			addToComponents(FORM_NAME, CLOCK01_TYPE, CLOCK01, clock01IntervalAltThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(CLOCK01_TIMER_HANDLER, Clock01$Timer);
		} else {
			addToFormEnvironment(CLOCK01_TIMER_HANDLER, Clock01$Timer);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock01",
					"Timer");
		} else {
			addToEvents(CLOCK01, TIMER);
		}
		AdMobInterstitial1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, AD_MOB_INTERSTITIAL_REPL_TYPE,
					AD_MOB_INTERSTITIAL1, adMobUnitIdThunk), result);
		} else {
			addToComponents(FORM_NAME, AD_MOB_INTERSTITIAL_TYPE, AD_MOB_INTERSTITIAL1, adMobUnitIdAltThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(AD_LOADED_HANDLER, AdMobInterstitial1$AdLoaded);
		} else {
			addToFormEnvironment(AD_LOADED_HANDLER, AdMobInterstitial1$AdLoaded);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"AdMobInterstitial1", "AdLoaded");
		} else {
			addToEvents(AD_MOB_INTERSTITIAL1, AD_LOADED);
		}
		// Clock2 is queued last, after the AdMobInterstitial1 that its Timer handler calls.
		Clock2 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, CLOCK2_REPL_TYPE, CLOCK2,
					clock2IntervalThunk), result);
		} else {
			addToComponents(FORM_NAME, CLOCK2_TYPE, CLOCK2, clock2IntervalAltThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(CLOCK2_TIMER_HANDLER, Clock2$Timer);
		} else {
			addToFormEnvironment(CLOCK2_TIMER_HANDLER, Clock2$Timer);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock2",
					"Timer");
		} else {
			addToEvents(CLOCK2, TIMER);
		}
		// Called once, after every component and handler has been recorded.
		runtime.initRuntime();
	}

	/**
	 * Joins the names of the given symbols into one interned symbol; for example, the symbols
	 * Clock01 and $Timer give Clock01$Timer. An argument that is not a symbol raises WrongType
	 * naming symbol->string.
	 */
	public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
		LList names = LList.Empty;
		Object rest = LList.makeList(argsArray, 0);
		while (rest != LList.Empty) {
			Pair pair;
			try {
				pair = (Pair) rest;
			} catch (ClassCastException e) {
				throw new WrongType(e, "arg0", -2, rest);
			}
			rest = pair.getCdr();
			Object car = pair.getCar();
			Symbol symbol;
			try {
				symbol = (Symbol) car;
			} catch (ClassCastException e) {
				throw new WrongType(e, "symbol->string", 1, car);
			}
			// Consing builds the names in reverse, so they are reversed again before appending.
			names = Pair.make(misc.symbol$To$String(symbol), names);
		}
		// Applies string-append to the whole list; a result that is not a CharSequence raises
		// WrongType naming string->symbol.
		Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
		CharSequence sequence;
		try {
			sequence = (CharSequence) joined;
		} catch (ClassCastException e) {
			throw new WrongType(e, "string->symbol", 1, joined);
		}
		return misc.string$To$Symbol(sequence);
	}

	/**
	 * Value thunk for the null global that $define binds.
	 */
	static Object nullValueThunkBody() {
		return null;
	}

	/**
	 * Runs when the screen fires Initialize. It first marks this form as the current one, so the
	 * lookups by name that follow resolve against it.
	 */
	public Object os1$Initialize() throws Throwable {
		runtime.setThisForm();
		// Hands the WebViewer1 component object itself to ExtendedWebViewer1, looked up from the
		// form environment. This works only because $define has already created and bound
		// WebViewer1.
		runtime.setAndCoerceProperty$Ex(EXTENDED_WEB_VIEWER1, WEB_VIEWER_PROPERTY,
				runtime.lookupInCurrentFormEnvironment(WEB_VIEWER1), TYPE_COMPONENT);
		// Turns on the 30000 ms ad timer; its Timer handler and AdLoaded carry the ad cycle on
		// from here.
		runtime.setAndCoerceProperty$Ex(CLOCK01, TIMER_ENABLED, Boolean.TRUE, TYPE_BOOLEAN);
		return runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN,
				"App Created by SampleDev. Thanks for Installing C Programming Robot. <!--", TYPE_TEXT);
	}

	/**
	 * Body of appPropertiesThunk: the same six form properties that the REPL branch of run applies
	 * directly, ending with Title.
	 */
	static Object appPropertiesThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR_COLOR, COLOR_BLACK, TYPE_NUMBER);
		runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "CTuit", TYPE_TEXT);
		runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "fade", TYPE_TEXT);
		runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION, "fade", TYPE_TEXT);
		runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TYPE_TEXT);
		return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Online Server 1", TYPE_TEXT);
	}

	/**
	 * Both size thunks set Height before Width and return the result of the Width call; the plain
	 * one is handed to the REPL and the Alt one is queued.
	 */
	static Object horizontalArrangementSizeThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, SIZE_2_PERCENT, TYPE_NUMBER);
		return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, TYPE_NUMBER);
	}

	static Object horizontalArrangementSizeAltThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, SIZE_2_PERCENT, TYPE_NUMBER);
		return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, TYPE_NUMBER);
	}

	/**
	 * Sets the progress bar's colour and height; its width changes later with each page-load
	 * progress event.
	 */
	static Object labelAppearanceThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(LABEL1, BACKGROUND_COLOR, LABEL_COLOR, TYPE_NUMBER);
		return runtime.setAndCoerceProperty$Ex(LABEL1, HEIGHT, FILL_PARENT, TYPE_NUMBER);
	}

	static Object labelAppearanceAltThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(LABEL1, BACKGROUND_COLOR, LABEL_COLOR, TYPE_NUMBER);
		return runtime.setAndCoerceProperty$Ex(LABEL1, HEIGHT, FILL_PARENT, TYPE_NUMBER);
	}

	/**
	 * Fills the screen with WebViewer1 and sets the page it opens at.
	 */
	static Object webViewerSettingsThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, FILL_PARENT, TYPE_NUMBER);
		runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, FILL_PARENT, TYPE_NUMBER);
		return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL,
				"https://drive.google.com/open?id=YOUR_FILE_ID", TYPE_TEXT);
	}

	static Object webViewerSettingsAltThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, FILL_PARENT, TYPE_NUMBER);
		runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, FILL_PARENT, TYPE_NUMBER);
		return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL,
				"https://drive.google.com/open?id=YOUR_FILE_ID", TYPE_TEXT);
	}

	/**
	 * Turns page-load progress into the width of a bar. The raw value is first passed through
	 * sanitizeComponentData, and a value that is a Package instance raises an "Unbound Variable"
	 * runtime error instead of being used.
	 */
	public Object ExtendedWebViewer1$OnProgressChanged(Object progress) throws Throwable {
		Object sanitizedProgress = runtime.sanitizeComponentData(progress);
		runtime.setThisForm();
		// Compares the progress with 100 using the (number number) types. Any result other than
		// false, even a non-Boolean one, takes the hide branch.
		if (runtime.callYailPrimitive(Scheme.numGEq,
				LList.list2(sanitizedProgress instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
						"The variable ", runtime.getDisplayRepresentation(PROGRESS_VARIABLE),
						" is not bound in the current context"), "Unbound Variable") : sanitizedProgress, FULL_PROGRESS),
				NUMBER_COMPARISON_TYPES, ">=") != Boolean.FALSE) {
			// Example: at progress 100 or 120, both Label1 and its container are hidden, and the
			// label width is left as it was.
			runtime.setAndCoerceProperty$Ex(LABEL1, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
			return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
		} else {
			runtime.setAndCoerceProperty$Ex(LABEL1, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
			// Example: progress 40 makes Label1 visible at 40 percent of the width, then shows the
			// arrangement that holds it.
			runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH_PERCENT,
					sanitizedProgress instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
							"The variable ", runtime.getDisplayRepresentation(PROGRESS_VARIABLE),
							" is not bound in the current context"), "Unbound Variable") : sanitizedProgress,
					TYPE_NUMBER);
			return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
		}
	}

	/**
	 * Gives Clock01 its 30000 ms interval; Initialize, not this thunk, turns the timer on.
	 */
	static Object clock01IntervalThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(CLOCK01, TIMER_INTERVAL, CLOCK01_INTERVAL, TYPE_NUMBER);
	}

	static Object clock01IntervalAltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(CLOCK01, TIMER_INTERVAL, CLOCK01_INTERVAL, TYPE_NUMBER);
	}

	/**
	 * On each Clock01 tick, asks AdMobInterstitial1 to load an ad and then to show it. Both calls
	 * take no arguments, and only the show call's result is returned.
	 */
	public Object Clock01$Timer() throws Throwable {
		runtime.setThisForm();
		runtime.callComponentMethod(AD_MOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
		return runtime.callComponentMethod(AD_MOB_INTERSTITIAL1, SHOW_INTERSTITIAL_AD, LList.Empty, LList.Empty);
	}

	/**
	 * Sets the interstitial's AdUnitID, the property that LoadAd relies on.
	 */
	static Object adMobUnitIdThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_AD_UNIT_ID", TYPE_TEXT);
	}

	static Object adMobUnitIdAltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_AD_UNIT_ID", TYPE_TEXT);
	}

	/**
	 * When an ad finishes loading, stops the 30000 ms Clock01 and starts Clock2, so later loads
	 * come every 120000 ms.
	 */
	public Object AdMobInterstitial1$AdLoaded() throws Throwable {
		runtime.setThisForm();
		runtime.setAndCoerceProperty$Ex(CLOCK01, TIMER_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
		return runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_ENABLED, Boolean.TRUE, TYPE_BOOLEAN);
	}

	/**
	 * Creates Clock2 switched off with its 120000 ms interval; only AdLoaded switches it on.
	 */
	static Object clock2IntervalThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
		return runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_INTERVAL, CLOCK2_INTERVAL, TYPE_NUMBER);
	}

	static Object clock2IntervalAltThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
		return runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_INTERVAL, CLOCK2_INTERVAL, TYPE_NUMBER);
	}

	/**
	 * Has the same body as Clock01$Timer: load an ad, then show it, and return the show call's
	 * result.
	 */
	public Object Clock2$Timer() throws Throwable {
		runtime.setThisForm();
		runtime.callComponentMethod(AD_MOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
		return runtime.callComponentMethod(AD_MOB_INTERSTITIAL1, SHOW_INTERSTITIAL_AD, LList.Empty, LList.Empty);
	}

	/**
	 * Receives the log text built by the environment helpers and the error paths; its body is
	 * empty.
	 */
	public void androidLogForm(Object message) {
	}

	/**
	 * Formats a log line with each value in display form, then binds name to object in the form
	 * environment.
	 */
	public void addToFormEnvironment(Symbol name, Object object) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name,
				form$Mnenvironment,
				object
		}));
		form$Mnenvironment.put(name, object);
	}

	/**
	 * The bound check runs only when the environment exists. An unbound name or a null
	 * environment yields defaultValue.
	 */
	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
				: defaultValue;
	}

	/**
	 * Used by dispatchEvent. It reads form$Mnenvironment directly, so run must already have
	 * created the environment.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) {
		return form$Mnenvironment.isBound(name);
	}

	/**
	 * Same pattern as addToFormEnvironment, but it writes to the global-variable environment.
	 */
	public void addToGlobalVarEnvironment(Symbol name, Object object) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name,
				global$Mnvar$Mnenvironment,
				object
		}));
		global$Mnvar$Mnenvironment.put(name, object);
	}

	/**
	 * Prepends the pair, so the newest event comes first in the list.
	 */
	public void addToEvents(Object component, Object event) {
		events$Mnto$Mnregister = lists.cons(lists.cons(component, event), events$Mnto$Mnregister);
	}

	/**
	 * Records a four-element descriptor; $define reads each position back with car, cadr, caddr
	 * and cadddr, so the order of the fields matters.
	 */
	public void addToComponents(Object container, Object componentType, Object componentName, Object init) {
		components$Mnto$Mncreate = lists
				.cons(LList.list4(container, componentType, componentName, init), components$Mnto$Mncreate);
	}

	/**
	 * The value is stored as a thunk and is only called when $define binds the globals.
	 */
	public void addToGlobalVars(Object name, Object value) {
		global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, value), global$Mnvars$Mnto$Mncreate);
	}

	/**
	 * Prepends the thunk; $define reverses the list before forcing each entry.
	 */
	public void addToFormDoAfterCreation(Object thunk) {
		form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
	}

	/**
	 * Passes the error's text to RetValManager; a null error is passed as null.
	 */
	public void sendError(Object error) {
		RetValManager.sendError(error == null ? null : error.toString());
	}

	/**
	 * Gets the message by calling the exception's getMessage through a named-part lookup, then
	 * shows an alert with an "End Application" button. YailRuntimeError supplies its own error
	 * type as the title; any other exception is titled "Runtime Error".
	 */
	public void processException(Object exception) {
		try {
			Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
			RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
					exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType()
							: "Runtime Error",
					"End Application");
		} catch (Throwable undeclared) {
			// A failure while building or showing the alert escapes unchecked.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Returns true only when a handler ran and finished without throwing. A name not bound in the
	 * environment also unregisters the event, so it will not be sent here again.
	 */
	@Override
	public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
			Object[] args) {
		boolean handled = false;
		SimpleSymbol sym = misc.string$To$Symbol(registeredComponentName);
		// If the name is bound to a different component object, false is returned and the
		// registration stays.
		if (isBoundInFormEnvironment(sym)) {
			// Compares by identity, with FALSE as the default, so an event from a stale or
			// replaced component is ignored.
			if (lookupInFormEnvironment(sym) == componentObject) {
				Object handler = lookupHandler(registeredComponentName, eventName);
				try {
					// The event's arguments are turned into a Scheme list and spread over the
					// handler's parameters; OnProgressChanged, for example, takes one.
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
					handled = true;
				} catch (Throwable exception) {
					androidLogForm(exception.getMessage());
					exception.printStackTrace();
					// An exception from a handler is reported through the alert rather than passed
					// on to the caller.
					processException(exception);
				}
			}
		} else {
			EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
		}
		return handled;
	}

	/**
	 * Finds a handler by the full event name of component and event. To succeed, that name has to
	 * match the symbol run bound the handler under, such as Clock01$Timer; when nothing is found
	 * the result is FALSE.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(
				misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null :
								componentName.toString(),
						eventName != null ? eventName.toString() : null)));
	}

	/**
	 * Builds the live screen. run queues everything, then the queues are processed in a fixed
	 * order: events, global variables, deferred form properties, component creation, component
	 * properties, and finally each component's Initialize.
	 */
	@Override
	public void $define() {
		try {
			// Sets Scheme as the default language before run, since run calls Kawa list and string
			// procedures.
			Language.setDefaults(Scheme.getInstance());
			try {
				// A failure inside run is reported and then construction goes on with whatever run
				// managed to queue.
				run();
			} catch (Exception e) {
				androidLogForm(e.getMessage());
				processException(e);
			}
			os1 = this;
			// Binds the form under its own name. Components whose container is FORM_NAME look it
			// up here, so this binding must come before creation.
			addToFormEnvironment(FORM_NAME, this);
			// Registers each queued (component . event) pair with the dispatcher, using the text
			// of the component and event names.
			Object events = events$Mnto$Mnregister;
			while (events != LList.Empty) {
				Pair eventPair;
				try {
					eventPair = (Pair) events;
				} catch (ClassCastException e) {
					throw new WrongType(e, "arg0", -2, events);
				}
				Object eventInfo = eventPair.getCar();
				Object componentName = lists.car.apply1(eventInfo);
				String componentNameText = componentName == null ? null : componentName.toString();
				Object eventName = lists.cdr.apply1(eventInfo);
				EventDispatcher.registerEventForDelegation(this, componentNameText,
						eventName == null ? null : eventName.toString());
				events = eventPair.getCdr();
			}
			try {
				// Only one global is queued in this form, the null value, and its thunk runs
				// below.
				addToGlobalVars(NULL_VALUE, nullValueThunk);
				Object varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
				while (varValPairs != LList.Empty) {
					Pair varValPair;
					try {
						varValPair = (Pair) varValPairs;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, varValPairs);
					}
					Object varVal = varValPair.getCar();
					Object var = lists.car.apply1(varVal);
					Object valueThunk = lists.cadr.apply1(varVal);
					Symbol varSymbol;
					try {
						varSymbol = (Symbol) var;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-global-var-environment", 0, var);
					}
					addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
					varValPairs = varValPair.getCdr();
				}
				// Forces the deferred form properties before any component exists; outside the
				// REPL this is where the form's title and other settings are applied.
				Object afterCreation = lists.reverse(form$Mndo$Mnafter$Mncreation);
				while (afterCreation != LList.Empty) {
					Pair thunkPair;
					try {
						thunkPair = (Pair) afterCreation;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, afterCreation);
					}
					misc.force(thunkPair.getCar());
					afterCreation = thunkPair.getCdr();
				}
				// Reversing restores declaration order, so HorizontalArrangement1 is created and
				// bound before Label1 looks it up as its container. The same reversed list is
				// reused by the next two passes.
				LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
				Object toCreate = componentDescriptors;
				while (toCreate != LList.Empty) {
					Pair descriptorPair;
					try {
						descriptorPair = (Pair) toCreate;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, toCreate);
					}
					Object componentInfo = descriptorPair.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					Object componentType = lists.cadr.apply1(componentInfo);
					Object containerName = lists.car.apply1(componentInfo);
					Symbol containerSymbol;
					try {
						containerSymbol = (Symbol) containerName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
					}
					Object container = lookupInFormEnvironment(containerSymbol);
					// Builds the component from its class-name string, passing the container
					// object to the constructor.
					Object component = Invoke.make.apply2(componentType, container);
					// Stores the component in the field whose name matches its symbol; a component
					// with no matching field fails here.
					SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
					Symbol componentSymbol;
					try {
						componentSymbol = (Symbol) componentName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-form-environment", 0, componentName);
					}
					// The binding made here is what dispatchEvent later compares event sources
					// against.
					addToFormEnvironment(componentSymbol, component);
					toCreate = descriptorPair.getCdr();
				}
				// Applies the property thunks only once all components exist, so a thunk may refer
				// to any component. Entries whose thunk is FALSE are skipped.
				Object toInit = componentDescriptors;
				while (toInit != LList.Empty) {
					Pair descriptorPair;
					try {
						descriptorPair = (Pair) toInit;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, toInit);
					}
					Object componentInfo = descriptorPair.getCar();
					Object initThunk = lists.cadddr.apply1(componentInfo);
					if (initThunk != Boolean.FALSE) {
						Scheme.applyToArgs.apply1(initThunk);
					}
					toInit = descriptorPair.getCdr();
				}
				// Last pass: fires each component's Initialize in declaration order, reading the
				// component back from its field.
				Object toInitialize = componentDescriptors;
				while (toInitialize != LList.Empty) {
					Pair descriptorPair;
					try {
						descriptorPair = (Pair) toInitialize;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, toInitialize);
					}
					Object componentInfo = descriptorPair.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					callInitialize(SlotGet.field.apply2(this, componentName));
					toInitialize = descriptorPair.getCdr();
				}
			} catch (YailRuntimeError e) {
				processException(e);
			}
		} catch (Throwable exception) {
			throw rethrow(exception);
		}
	}

	/**
	 * Each selector picks the matching case in os1$frame. The last argument packs the
	 * argument counts, with the minimum in the low 12 bits and the maximum above: 4097 is (1,1),
	 * 8194 is (2,2), 8193 is one or two, 16388 is (4,4), and 0 takes none.
	 */
	public os1() {
		// Registers the instance with Kawa's module registry before building its procedures.
		ModuleInfo.register(this);
		// A single frame, holding a reference back to this form, serves every procedure; the
		// selector number tells it which method to call.
		os1$frame frame = new os1$frame();
		frame.form = this;
		android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
		add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
		lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
		is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
		add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
		add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
		add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
		add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
		add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
		send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
		process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
		dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
		lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
		// The property thunks carry no name and take no arguments; they are reached only through
		// the fields they are stored in.
		nullValueThunk = new ModuleMethod(frame, 15, null, 0);
		nullValueThunk.setProperty("source-location", "/tmp/runtime27637761222046671.scm:552");
		$define = new ModuleMethod(frame, 16, "$define", 0);
		appPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
		os1$Initialize = new ModuleMethod(frame, 18, INITIALIZE_HANDLER, 0);
		horizontalArrangementSizeThunk = new ModuleMethod(frame, 19, null, 0);
		horizontalArrangementSizeAltThunk = new ModuleMethod(frame, 20, null, 0);
		labelAppearanceThunk = new ModuleMethod(frame, 21, null, 0);
		labelAppearanceAltThunk = new ModuleMethod(frame, 22, null, 0);
		webViewerSettingsThunk = new ModuleMethod(frame, 23, null, 0);
		webViewerSettingsAltThunk = new ModuleMethod(frame, 24, null, 0);
		ExtendedWebViewer1$OnProgressChanged = new ModuleMethod(frame, 25, ON_PROGRESS_CHANGED_HANDLER, 4097);
		clock01IntervalThunk = new ModuleMethod(frame, 26, null, 0);
		clock01IntervalAltThunk = new ModuleMethod(frame, 27, null, 0);
		Clock01$Timer = new ModuleMethod(frame, 28, CLOCK01_TIMER_HANDLER, 0);
		adMobUnitIdThunk = new ModuleMethod(frame, 29, null, 0);
		adMobUnitIdAltThunk = new ModuleMethod(frame, 30, null, 0);
		AdMobInterstitial1$AdLoaded = new ModuleMethod(frame, 31, AD_LOADED_HANDLER, 0);
		clock2IntervalThunk = new ModuleMethod(frame, 32, null, 0);
		clock2IntervalAltThunk = new ModuleMethod(frame, 33, null, 0);
		Clock2$Timer = new ModuleMethod(frame, 34, CLOCK2_TIMER_HANDLER, 0);
	}

	/**
	 * A missing name gives Boolean.FALSE, which never equals a component, so the identity test in
	 * dispatchEvent fails for it.
	 */
	public Object lookupInFormEnvironment(Symbol symbol) {
		return lookupInFormEnvironment(symbol, Boolean.FALSE);
	}

	/**
	 * Runnable entry point: it wraps run(CallContext) so that any exception is handed to Kawa
	 * cleanup rather than thrown straight to the caller.
	 */
	@Override
	public void run() {
		Throwable unwindException;
		CallContext ctx = CallContext.getInstance();
		Consumer saveConsumer = ctx.consumer;
		// Swaps in a consumer that discards output while run executes; runCleanup receives the
		// saved consumer along with any exception.
		ctx.consumer = VoidConsumer.instance;
		try {
			run(ctx);
			unwindException = null;
		} catch (Throwable ex) {
			unwindException = ex;
		}
		ModuleBody.runCleanup(ctx, unwindException, saveConsumer);
	}

	/**
	 * Throws any Throwable, checked ones included, without declaring it. The cast to T is erased,
	 * and the RuntimeException return type lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		throw (T) exception;
	}
}
