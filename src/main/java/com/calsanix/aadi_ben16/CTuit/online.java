/*
 * Builds one screen in two phases that share the four pending lists and the two Environment
 * fields. The constructor first wraps every handler and property thunk in a ModuleMethod on one
 * frame. $define then calls run(CallContext), which records properties, handlers, events and
 * components in that order. $define drains the records: it registers events, binds globals, forces
 * the form-property promise, creates each component by reflection, runs its property thunk and
 * calls its initializer. When the runtime reports REPL mode, run applies each step directly
 * through runtime instead, and $define's drain loops find the lists empty apart from the
 * null-value global.
 */
package com.calsanix.aadi_ben16.CTuit;

import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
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
 * The launcher screen "online": buttons that open os1 and os2, an image that closes the screen, an
 * Exit button, an ad banner and an interstitial ad that Clock1 loads. Built like os1, and its
 * frame online$frame runs each ModuleMethod by selector.
 */
public class online extends Form implements Runnable {
	/**
	 * Filled by the constructor and used as lazy property bodies, each with its own frame
	 * selector. The plain thunk goes to the REPL path and the Alt thunk to the queued path, and
	 * each pair has identical bodies. Because the fields are static, building a second instance
	 * repoints them at the newer frame.
	 */
	static ModuleMethod nullValueThunk = null;
	static ModuleMethod appPropertiesThunk = null;
	static ModuleMethod horizontalArrangement1Thunk = null;
	static ModuleMethod horizontalArrangement1AltThunk = null;
	static ModuleMethod label1Thunk = null;
	static ModuleMethod label1AltThunk = null;
	static ModuleMethod label2Thunk = null;
	static ModuleMethod label2AltThunk = null;
	static ModuleMethod image1Thunk = null;
	static ModuleMethod image1AltThunk = null;
	static ModuleMethod label3Thunk = null;
	static ModuleMethod label3AltThunk = null;
	static ModuleMethod label4Thunk = null;
	static ModuleMethod label4AltThunk = null;
	static ModuleMethod horizontalArrangement2Thunk = null;
	static ModuleMethod horizontalArrangement2AltThunk = null;
	static ModuleMethod label5Thunk = null;
	static ModuleMethod label5AltThunk = null;
	static ModuleMethod button1Thunk = null;
	static ModuleMethod button1AltThunk = null;
	static ModuleMethod label6Thunk = null;
	static ModuleMethod label6AltThunk = null;
	static ModuleMethod horizontalArrangement3Thunk = null;
	static ModuleMethod horizontalArrangement3AltThunk = null;
	static ModuleMethod label7Thunk = null;
	static ModuleMethod label7AltThunk = null;
	static ModuleMethod button2Thunk = null;
	static ModuleMethod button2AltThunk = null;
	static ModuleMethod label8Thunk = null;
	static ModuleMethod label8AltThunk = null;
	static ModuleMethod horizontalArrangement4Thunk = null;
	static ModuleMethod horizontalArrangement4AltThunk = null;
	static ModuleMethod label9Thunk = null;
	static ModuleMethod label9AltThunk = null;
	static ModuleMethod button3Thunk = null;
	static ModuleMethod button3AltThunk = null;
	static ModuleMethod label10Thunk = null;
	static ModuleMethod label10AltThunk = null;
	static ModuleMethod adMob1Thunk = null;
	static ModuleMethod adMob1AltThunk = null;
	static ModuleMethod label11Thunk = null;
	static ModuleMethod label11AltThunk = null;
	static ModuleMethod clock1Thunk = null;
	static ModuleMethod clock1AltThunk = null;
	static ModuleMethod adMobInterstitial1Thunk = null;
	static ModuleMethod adMobInterstitial1AltThunk = null;
	/**
	 * Set to this instance only in $define, once run has finished queuing. It is cleared at the
	 * start of run, so it stays null while the screen is being rebuilt.
	 */
	public static online online;
	/**
	 * Each constant is made with readResolve, so it is the interned symbol of that name.
	 * Environment lookups and the == checks in dispatchEvent depend on that identity.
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
	/**
	 * These names must match the keys that dispatchEvent builds from a component and event name.
	 * Renaming one would leave its event bound to no handler.
	 */
	static final SimpleSymbol INITIALIZE_HANDLER;
	static final SimpleSymbol IMAGE1_CLICK_HANDLER;
	static final SimpleSymbol BUTTON1_CLICK_HANDLER;
	static final SimpleSymbol BUTTON2_CLICK_HANDLER;
	static final SimpleSymbol BUTTON3_CLICK_HANDLER;
	static final SimpleSymbol AD_MOB1_AD_LOADED_HANDLER;
	static final SimpleSymbol CLOCK1_TIMER_HANDLER;
	static final SimpleSymbol AD_MOB_INTERSTITIAL1_AD_LOADED_HANDLER;
	static final SimpleSymbol INITIALIZE;
	static final SimpleSymbol CLICK;
	static final SimpleSymbol AD_LOADED;
	static final SimpleSymbol TIMER;
	/**
	 * Each component symbol must match the Java field of the same name, because $define writes and
	 * reads the created component through that field by name.
	 */
	static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
	static final SimpleSymbol LABEL1;
	static final SimpleSymbol LABEL2;
	static final SimpleSymbol IMAGE1;
	static final SimpleSymbol LABEL3;
	static final SimpleSymbol LABEL4;
	static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
	static final SimpleSymbol LABEL5;
	static final SimpleSymbol BUTTON1;
	static final SimpleSymbol LABEL6;
	static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
	static final SimpleSymbol LABEL7;
	static final SimpleSymbol BUTTON2;
	static final SimpleSymbol LABEL8;
	static final SimpleSymbol HORIZONTAL_ARRANGEMENT4;
	static final SimpleSymbol LABEL9;
	static final SimpleSymbol BUTTON3;
	static final SimpleSymbol LABEL10;
	static final SimpleSymbol AD_MOB1;
	static final SimpleSymbol LABEL11;
	static final SimpleSymbol CLOCK1;
	static final SimpleSymbol AD_MOB_INTERSTITIAL1;
	/**
	 * These property names are passed to runtime.setAndCoerceProperty$Ex together with a target
	 * symbol, a value and one of the type tags defined below.
	 */
	static final SimpleSymbol WIDTH;
	static final SimpleSymbol HEIGHT;
	static final SimpleSymbol BACKGROUND_COLOR;
	static final SimpleSymbol TEXT;
	static final SimpleSymbol VISIBLE;
	static final SimpleSymbol AD_UNIT_ID;
	static final SimpleSymbol TIMER_INTERVAL;
	static final SimpleSymbol TIMER_ENABLED;
	static final SimpleSymbol LOAD_AD;
	static final SimpleSymbol SHOW_INTERSTITIAL_AD;
	static final SimpleSymbol ABOUT_SCREEN;
	static final SimpleSymbol TITLE;
	static final SimpleSymbol SIZING;
	static final SimpleSymbol OPEN_SCREEN_ANIMATION;
	static final SimpleSymbol CLOSE_SCREEN_ANIMATION;
	static final SimpleSymbol APP_NAME;
	static final SimpleSymbol ACTION_BAR_COLOR;
	/**
	 * These type tags tell runtime.setAndCoerceProperty$Ex how to coerce each value. For example,
	 * COLOR_BLACK is sent with the number tag and "Online" with the text tag.
	 */
	static final SimpleSymbol TYPE_NUMBER;
	static final SimpleSymbol TYPE_TEXT;
	static final SimpleSymbol TYPE_BOOLEAN;
	/**
	 * This is the only global that $define binds. Its value comes from nullValueThunk, which
	 * returns null.
	 */
	static final SimpleSymbol NULL_VALUE;
	static final SimpleSymbol GET_MESSAGE;
	static final SimpleSymbol FORM_NAME;
	/**
	 * Each component type has the same class name twice: one copy is given to
	 * addComponentWithinRepl and the other is queued for Invoke.make in $define.
	 */
	static final FString HORIZONTAL_ARRANGEMENT_TYPE;
	static final FString HORIZONTAL_ARRANGEMENT_REPL_TYPE;
	static final FString LABEL_TYPE;
	static final FString LABEL_REPL_TYPE;
	static final FString IMAGE_TYPE;
	static final FString IMAGE_REPL_TYPE;
	static final FString BUTTON_TYPE;
	static final FString BUTTON_REPL_TYPE;
	static final FString AD_MOB_TYPE;
	static final FString AD_MOB_REPL_TYPE;
	static final FString CLOCK_TYPE;
	static final FString CLOCK_REPL_TYPE;
	static final FString AD_MOB_INTERSTITIAL_TYPE;
	static final FString AD_MOB_INTERSTITIAL_REPL_TYPE;
	/**
	 * FILL_PARENT is used for every arrangement's Width, for Label1's Width and for Label10's
	 * Height. IMAGE_SIZE sets both sides of Image1, and the two spacer sizes set the label gaps.
	 */
	static final IntNum FILL_PARENT;
	static final IntNum IMAGE_SIZE;
	static final IntNum SPACER_SIZE;
	static final IntNum SMALL_SPACER_SIZE;
	/**
	 * Given to Clock1's TimerInterval as 30000. The Clock component counts that in milliseconds,
	 * so the timer fires every 30 seconds while it is enabled.
	 */
	static final IntNum CLOCK1_INTERVAL;
	static final IntNum COLOR_BLACK;
	/**
	 * run sets this to Boolean.FALSE. Nothing else in the shown code reads it.
	 */
	public Boolean $Stdebug$Mnform$St;
	/**
	 * Each component field is set to null when run queues the component. $define later assigns it
	 * reflectively by the same name, so none is usable before $define's creation loop reaches it.
	 */
	public AdMob AdMob1;
	public AdMobInterstitial AdMobInterstitial1;
	public Button Button1;
	public Button Button2;
	public Button Button3;
	public Clock Clock1;
	public HorizontalArrangement HorizontalArrangement1;
	public HorizontalArrangement HorizontalArrangement2;
	public HorizontalArrangement HorizontalArrangement3;
	public HorizontalArrangement HorizontalArrangement4;
	public Image Image1;
	public Label Label1;
	public Label Label2;
	public Label Label3;
	public Label Label4;
	public Label Label5;
	public Label Label6;
	public Label Label7;
	public Label Label8;
	public Label Label9;
	public Label Label10;
	public Label Label11;
	/**
	 * Each entry is a list of (container symbol, type name, component symbol, init thunk). Entries
	 * are added to the front, so $define reverses the list to get the queue order.
	 */
	public LList components$Mnto$Mncreate;
	/**
	 * Holds (component symbol . event symbol) pairs, newest first. $define registers each one with
	 * EventDispatcher, and the order does not matter there.
	 */
	public LList events$Mnto$Mnregister;
	/**
	 * Holds Promise objects that $define forces oldest-first before it creates any component. On
	 * this screen the only entry is the promise of appPropertiesThunk.
	 */
	public LList form$Mndo$Mnafter$Mncreation;
	/**
	 * Maps component names, handler names and the form's own name to objects. Both dispatchEvent
	 * and the container lookup in $define read it. A fresh environment replaces it each time run
	 * executes.
	 */
	public Environment form$Mnenvironment;
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * Named after the form name with "-global-vars" appended, that is "online-global-vars". It
	 * receives each queued global after its value thunk has run.
	 */
	public Environment global$Mnvar$Mnenvironment;
	/**
	 * Holds (name value-thunk) lists, newest first. $define appends the null-value entry and then
	 * walks the list in reverse.
	 */
	public LList global$Mnvars$Mnto$Mncreate;
	/**
	 * These fields wrap this instance's own methods so Scheme code can call them through the
	 * frame. Each carries the selector number the frame dispatches on.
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
	/**
	 * Stored in the form environment as online$Initialize. This is the handler that dispatchEvent
	 * finds for the form's own Initialize event.
	 */
	public final ModuleMethod online$Initialize;
	public final ModuleMethod Image1$Click;
	public final ModuleMethod Button1$Click;
	public final ModuleMethod Button2$Click;
	public final ModuleMethod Button3$Click;
	public final ModuleMethod AdMob1$AdLoaded;
	public final ModuleMethod Clock1$Timer;
	public final ModuleMethod AdMobInterstitial1$AdLoaded;

	static {
		// Any failure while building the constants goes through rethrow, so the class fails to
		// load without having to declare a checked exception.
		try {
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
			// The handler keys use the "component$Event" shape, matching the method and field
			// names below.
			INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("online$Initialize").readResolve();
			IMAGE1_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Image1$Click").readResolve();
			BUTTON1_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
			BUTTON2_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
			BUTTON3_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
			AD_MOB1_AD_LOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("AdMob1$AdLoaded").readResolve();
			CLOCK1_TIMER_HANDLER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
			AD_MOB_INTERSTITIAL1_AD_LOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1$AdLoaded").readResolve();
			INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
			CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
			AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
			TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
			HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
			LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
			LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
			IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
			LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
			LABEL4 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
			HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
			LABEL5 = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
			BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
			LABEL6 = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
			HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
			LABEL7 = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
			BUTTON2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
			LABEL8 = (SimpleSymbol) new SimpleSymbol("Label8").readResolve();
			HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
			LABEL9 = (SimpleSymbol) new SimpleSymbol("Label9").readResolve();
			BUTTON3 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
			LABEL10 = (SimpleSymbol) new SimpleSymbol("Label10").readResolve();
			AD_MOB1 = (SimpleSymbol) new SimpleSymbol("AdMob1").readResolve();
			LABEL11 = (SimpleSymbol) new SimpleSymbol("Label11").readResolve();
			CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
			AD_MOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1").readResolve();
			WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
			HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
			BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
			TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
			VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
			AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
			TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
			TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
			LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
			SHOW_INTERSTITIAL_AD = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
			ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
			TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
			OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
			CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
			APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			ACTION_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("ActionBarColor").readResolve();
			TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			// Serves both as the form's symbol for its properties and as the container symbol for
			// top-level components. $define binds it to this instance.
			FORM_NAME = (SimpleSymbol) new SimpleSymbol("online").readResolve();
			HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			HORIZONTAL_ARRANGEMENT_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
			LABEL_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
			IMAGE_TYPE = new FString("com.google.appinventor.components.runtime.Image");
			IMAGE_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Image");
			BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
			BUTTON_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
			AD_MOB_TYPE = new FString("com.google.appinventor.components.runtime.AdMob");
			AD_MOB_REPL_TYPE = new FString("com.google.appinventor.components.runtime.AdMob");
			CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
			CLOCK_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
			AD_MOB_INTERSTITIAL_TYPE = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
			AD_MOB_INTERSTITIAL_REPL_TYPE = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
			// FILL_PARENT and the sizes are IntNum values rather than Java ints, because
			// setAndCoerceProperty$Ex coerces Scheme numbers.
			FILL_PARENT = IntNum.make(-2);
			IMAGE_SIZE = IntNum.make(40);
			SPACER_SIZE = IntNum.make(20);
			SMALL_SPACER_SIZE = IntNum.make(10);
			CLOCK1_INTERVAL = IntNum.make(30000);
			// Two words with the high one 0, so black is the unsigned 0xFF000000, as in os1.
			COLOR_BLACK = IntNum.make(new int[] {-16777216, 0});
		} catch (Throwable undeclared) {
			// The cast to RuntimeException is only there to satisfy the compiler. rethrow itself
			// throws the original Throwable unchanged.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Queues the form's properties, its handlers and its components, each container before what it
	 * holds; within the REPL each step takes effect at once instead.
	 */
	public final void run(CallContext ctx) throws Throwable {
		// Only the REPL path writes results to this consumer. When run() is the caller, it is
		// VoidConsumer, so those values are discarded.
		Consumer result = ctx.consumer;
		// The runtime module is run both before and after the state reset, so the form's bindings
		// see a loaded runtime either way.
		runtime.$instance.run();
		// The statements below reset every piece of per-form state. Running run a second time
		// therefore starts from empty lists and new environments instead of adding to earlier
		// ones.
		$Stdebug$Mnform$St = Boolean.FALSE;
		form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
		// With FORM_NAME bound to "online", this produces the name "online-global-vars". The null
		// check only guards the toString call.
		FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
		global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
		// Cleared here and set again in $define once queuing has finished.
		online = null;
		form$Mnname$Mnsymbol = FORM_NAME;
		events$Mnto$Mnregister = LList.Empty;
		components$Mnto$Mncreate = LList.Empty;
		global$Mnvars$Mnto$Mncreate = LList.Empty;
		form$Mndo$Mnafter$Mncreation = LList.Empty;
		runtime.$instance.run();
		// Checked before every step. In REPL mode each change takes effect immediately through
		// runtime, and otherwise it is recorded for $define to replay. Both branches apply the
		// same values.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR_COLOR, COLOR_BLACK, TYPE_NUMBER);
			runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "CTuit", TYPE_TEXT);
			runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "fade", TYPE_TEXT);
			runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION, "fade", TYPE_TEXT);
			runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TYPE_TEXT);
			// Only the Title result is written out, because the earlier property calls return
			// values that are not needed.
			Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Online", TYPE_TEXT), result);
		} else {
			// Wrapping the thunk in a Promise delays the form properties until $define forces it.
			// They are applied after global variables are bound and before any component exists.
			addToFormDoAfterCreation(new Promise(appPropertiesThunk));
		}
		// The handler is bound before its event is registered, so a dispatch finds it as soon as
		// registration takes effect.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, online$Initialize);
		} else {
			addToFormEnvironment(INITIALIZE_HANDLER, online$Initialize);
		}
		// The form's own Initialize event is keyed by the string "online", the same text as
		// FORM_NAME. dispatchEvent turns that string back into the symbol bound to this form.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "online",
					"Initialize");
		} else {
			addToEvents(FORM_NAME, INITIALIZE);
		}
		// Each component follows the same steps: clear the field, then add the component under its
		// container symbol with one of the two thunks. A container is always added before its
		// children, because $define creates components in queue order and looks up each container
		// by name.
		HorizontalArrangement1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_REPL_TYPE,
					HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Thunk), result);
		} else {
			addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1,
					horizontalArrangement1AltThunk);
		}
		// Label1, Label2 and Image1 go inside HorizontalArrangement1, which was queued just above,
		// so the container exists by the time they are created.
		Label1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, LABEL_REPL_TYPE, LABEL1,
					label1Thunk), result);
		} else {
			addToComponents(HORIZONTAL_ARRANGEMENT1, LABEL_TYPE, LABEL1, label1AltThunk);
		}
		Label2 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, LABEL_REPL_TYPE, LABEL2,
					label2Thunk), result);
		} else {
			addToComponents(HORIZONTAL_ARRANGEMENT1, LABEL_TYPE, LABEL2, label2AltThunk);
		}
		Image1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, IMAGE_REPL_TYPE, IMAGE1,
					image1Thunk), result);
		} else {
			addToComponents(HORIZONTAL_ARRANGEMENT1, IMAGE_TYPE, IMAGE1, image1AltThunk);
		}
		// Image1 gets its handler only after the component has been queued. The handler is not
		// needed until events are dispatched, which happens after $define.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(IMAGE1_CLICK_HANDLER, Image1$Click);
		} else {
			addToFormEnvironment(IMAGE1_CLICK_HANDLER, Image1$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image1",
					"Click");
		} else {
			addToEvents(IMAGE1, CLICK);
		}
		// Label3 and Label4 attach directly to the form, between the first and second
		// arrangements.
		Label3 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_REPL_TYPE, LABEL3, label3Thunk),
					result);
		} else {
			addToComponents(FORM_NAME, LABEL_TYPE, LABEL3, label3AltThunk);
		}
		Label4 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_REPL_TYPE, LABEL4, label4Thunk),
					result);
		} else {
			addToComponents(FORM_NAME, LABEL_TYPE, LABEL4, label4AltThunk);
		}
		HorizontalArrangement2 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_REPL_TYPE,
					HORIZONTAL_ARRANGEMENT2, horizontalArrangement2Thunk), result);
		} else {
			addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT2,
					horizontalArrangement2AltThunk);
		}
		// Label5 acts as a 20-unit horizontal gap before Button1 inside HorizontalArrangement2.
		// The same layout is repeated for Label7 with Button2 and Label9 with Button3.
		Label5 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, LABEL_REPL_TYPE, LABEL5,
					label5Thunk), result);
		} else {
			addToComponents(HORIZONTAL_ARRANGEMENT2, LABEL_TYPE, LABEL5, label5AltThunk);
		}
		Button1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, BUTTON_REPL_TYPE, BUTTON1,
					button1Thunk), result);
		} else {
			addToComponents(HORIZONTAL_ARRANGEMENT2, BUTTON_TYPE, BUTTON1, button1AltThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_HANDLER, Button1$Click);
		} else {
			addToFormEnvironment(BUTTON1_CLICK_HANDLER, Button1$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
					"Click");
		} else {
			addToEvents(BUTTON1, CLICK);
		}
		Label6 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_REPL_TYPE, LABEL6, label6Thunk),
					result);
		} else {
			addToComponents(FORM_NAME, LABEL_TYPE, LABEL6, label6AltThunk);
		}
		HorizontalArrangement3 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_REPL_TYPE,
					HORIZONTAL_ARRANGEMENT3, horizontalArrangement3Thunk), result);
		} else {
			addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT3,
					horizontalArrangement3AltThunk);
		}
		Label7 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, LABEL_REPL_TYPE, LABEL7,
					label7Thunk), result);
		} else {
			addToComponents(HORIZONTAL_ARRANGEMENT3, LABEL_TYPE, LABEL7, label7AltThunk);
		}
		Button2 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, BUTTON_REPL_TYPE, BUTTON2,
					button2Thunk), result);
		} else {
			addToComponents(HORIZONTAL_ARRANGEMENT3, BUTTON_TYPE, BUTTON2, button2AltThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(BUTTON2_CLICK_HANDLER, Button2$Click);
		} else {
			addToFormEnvironment(BUTTON2_CLICK_HANDLER, Button2$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2",
					"Click");
		} else {
			addToEvents(BUTTON2, CLICK);
		}
		Label8 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_REPL_TYPE, LABEL8, label8Thunk),
					result);
		} else {
			addToComponents(FORM_NAME, LABEL_TYPE, LABEL8, label8AltThunk);
		}
		HorizontalArrangement4 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, HORIZONTAL_ARRANGEMENT_REPL_TYPE,
					HORIZONTAL_ARRANGEMENT4, horizontalArrangement4Thunk), result);
		} else {
			addToComponents(FORM_NAME, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT4,
					horizontalArrangement4AltThunk);
		}
		Label9 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, LABEL_REPL_TYPE, LABEL9,
					label9Thunk), result);
		} else {
			addToComponents(HORIZONTAL_ARRANGEMENT4, LABEL_TYPE, LABEL9, label9AltThunk);
		}
		Button3 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, BUTTON_REPL_TYPE, BUTTON3,
					button3Thunk), result);
		} else {
			addToComponents(HORIZONTAL_ARRANGEMENT4, BUTTON_TYPE, BUTTON3, button3AltThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(BUTTON3_CLICK_HANDLER, Button3$Click);
		} else {
			addToFormEnvironment(BUTTON3_CLICK_HANDLER, Button3$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3",
					"Click");
		} else {
			addToEvents(BUTTON3, CLICK);
		}
		Label10 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_REPL_TYPE, LABEL10, label10Thunk),
					result);
		} else {
			addToComponents(FORM_NAME, LABEL_TYPE, LABEL10, label10AltThunk);
		}
		// AdMob1 is queued with the Visible=false thunk. Its AdLoaded handler is registered right
		// after, so the banner can be shown once an ad arrives.
		AdMob1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, AD_MOB_REPL_TYPE, AD_MOB1, adMob1Thunk),
					result);
		} else {
			addToComponents(FORM_NAME, AD_MOB_TYPE, AD_MOB1, adMob1AltThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(AD_MOB1_AD_LOADED_HANDLER, AdMob1$AdLoaded);
		} else {
			addToFormEnvironment(AD_MOB1_AD_LOADED_HANDLER, AdMob1$AdLoaded);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob1",
					"AdLoaded");
		} else {
			addToEvents(AD_MOB1, AD_LOADED);
		}
		Label11 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, LABEL_REPL_TYPE, LABEL11, label11Thunk),
					result);
		} else {
			addToComponents(FORM_NAME, LABEL_TYPE, LABEL11, label11AltThunk);
		}
		// Clock1 only gets its interval here. The timer is switched on later, by the Initialize
		// handler.
		Clock1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, CLOCK_REPL_TYPE, CLOCK1, clock1Thunk),
					result);
		} else {
			addToComponents(FORM_NAME, CLOCK_TYPE, CLOCK1, clock1AltThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(CLOCK1_TIMER_HANDLER, Clock1$Timer);
		} else {
			addToFormEnvironment(CLOCK1_TIMER_HANDLER, Clock1$Timer);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
					"Timer");
		} else {
			addToEvents(CLOCK1, TIMER);
		}
		// The interstitial is last in the queue, so its thunk runs after every visible component
		// has been created.
		AdMobInterstitial1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, AD_MOB_INTERSTITIAL_REPL_TYPE,
					AD_MOB_INTERSTITIAL1, adMobInterstitial1Thunk), result);
		} else {
			addToComponents(FORM_NAME, AD_MOB_INTERSTITIAL_TYPE, AD_MOB_INTERSTITIAL1, adMobInterstitial1AltThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(AD_MOB_INTERSTITIAL1_AD_LOADED_HANDLER, AdMobInterstitial1$AdLoaded);
		} else {
			addToFormEnvironment(AD_MOB_INTERSTITIAL1_AD_LOADED_HANDLER, AdMobInterstitial1$AdLoaded);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"AdMobInterstitial1", "AdLoaded");
		} else {
			addToEvents(AD_MOB_INTERSTITIAL1, AD_LOADED);
		}
		// Called on both paths once all steps have been applied or queued.
		runtime.initRuntime();
	}

	/**
	 * Converts each symbol to its string, joins the strings and interns the result. Strings are
	 * pushed onto the front of a list and then reversed, so symbols foo and bar produce foo bar in
	 * order and give the symbol foobar. An empty array gives the symbol of the empty string.
	 */
	public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
		LList names = LList.Empty;
		Object rest = LList.makeList(argsArray, 0);
		while (rest != LList.Empty) {
			Pair pair;
			try {
				pair = (Pair) rest;
			} catch (ClassCastException e) {
				// Raised only when the list built from the array is improper. The -2 marks the
				// list itself, not a numbered argument.
				throw new WrongType(e, "arg0", -2, rest);
			}
			rest = pair.getCdr();
			Object car = pair.getCar();
			Symbol symbol;
			try {
				symbol = (Symbol) car;
			} catch (ClassCastException e) {
				// Any element that is not a Symbol fails here. Strings and numbers are not
				// converted.
				throw new WrongType(e, "symbol->string", 1, car);
			}
			names = Pair.make(misc.symbol$To$String(symbol), names);
		}
		// Applying string-append to the whole reversed list joins every piece in one call.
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
	 * Runs for the single global that $define always binds, so that global's value is null.
	 */
	static Object nullValueThunkBody() {
		return null;
	}

	/**
	 * Forced once by $define on the queued path. It applies the same six form properties that the
	 * REPL branch of run applies directly, and returns the Title result.
	 */
	static Object appPropertiesThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR_COLOR, COLOR_BLACK, TYPE_NUMBER);
		runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "CTuit", TYPE_TEXT);
		runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "fade", TYPE_TEXT);
		runtime.setAndCoerceProperty$Ex(FORM_NAME, OPEN_SCREEN_ANIMATION, "fade", TYPE_TEXT);
		runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TYPE_TEXT);
		return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Online", TYPE_TEXT);
	}

	/**
	 * setThisForm comes first in every handler, so runtime calls that follow resolve against this
	 * form. The handler starts the ad timer each time the screen initializes and then sets
	 * AboutScreen.
	 */
	public Object online$Initialize() throws Throwable {
		runtime.setThisForm();
		// Enabling the timer starts the cycle in which each Clock1 tick requests an interstitial
		// ad, until AdMobInterstitial1$AdLoaded turns the timer off again.
		runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.TRUE, TYPE_BOOLEAN);
		return runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN,
				"App Created by SampleDev. Thanks for Installing C Programming Robot. <!--", TYPE_TEXT);
	}

	/**
	 * The REPL thunk. Its body is the same as the Alt thunk below, so a property change must be
	 * made in both to keep the two paths in step.
	 */
	static Object horizontalArrangement1ThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, TYPE_NUMBER);
		return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, COLOR_BLACK, TYPE_NUMBER);
	}

	/**
	 * The queued thunk. $define calls it after every component exists.
	 */
	static Object horizontalArrangement1AltThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, TYPE_NUMBER);
		return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, BACKGROUND_COLOR, COLOR_BLACK, TYPE_NUMBER);
	}

	/**
	 * Label1 fills the width of HorizontalArrangement1, which pushes Label2 and Image1 toward the
	 * end of the row.
	 */
	static Object label1ThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Online", TYPE_TEXT);
		return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, FILL_PARENT, TYPE_NUMBER);
	}

	static Object label1AltThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Online", TYPE_TEXT);
		return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, FILL_PARENT, TYPE_NUMBER);
	}

	static Object label2ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Back", TYPE_TEXT);
	}

	static Object label2AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Back", TYPE_TEXT);
	}

	/**
	 * Makes Image1 square, using IMAGE_SIZE (40) for both Width and Height.
	 */
	static Object image1ThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(IMAGE1, WIDTH, IMAGE_SIZE, TYPE_NUMBER);
		return runtime.setAndCoerceProperty$Ex(IMAGE1, HEIGHT, IMAGE_SIZE, TYPE_NUMBER);
	}

	static Object image1AltThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(IMAGE1, WIDTH, IMAGE_SIZE, TYPE_NUMBER);
		return runtime.setAndCoerceProperty$Ex(IMAGE1, HEIGHT, IMAGE_SIZE, TYPE_NUMBER);
	}

	/**
	 * Closes only this screen. Control returns to whichever screen opened it.
	 */
	public Object Image1$Click() throws Throwable {
		runtime.setThisForm();
		return runtime.closeScreen();
	}

	/**
	 * Label3 has a height but no text, so it works as a vertical spacer. Label8 uses the same
	 * SPACER_SIZE, and Label11 uses the smaller one.
	 */
	static Object label3ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL3, HEIGHT, SPACER_SIZE, TYPE_NUMBER);
	}

	static Object label3AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL3, HEIGHT, SPACER_SIZE, TYPE_NUMBER);
	}

	static Object label4ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL4, TEXT, "Online Server 1", TYPE_TEXT);
	}

	static Object label4AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL4, TEXT, "Online Server 1", TYPE_TEXT);
	}

	static Object horizontalArrangement2ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, TYPE_NUMBER);
	}

	static Object horizontalArrangement2AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, TYPE_NUMBER);
	}

	static Object label5ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL5, WIDTH, SPACER_SIZE, TYPE_NUMBER);
	}

	static Object label5AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL5, WIDTH, SPACER_SIZE, TYPE_NUMBER);
	}

	static Object button1ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "Open", TYPE_TEXT);
	}

	static Object button1AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "Open", TYPE_TEXT);
	}

	/**
	 * openAnotherScreen receives the screen name as a literal string, so it must exactly match a
	 * screen named os1.
	 */
	public Object Button1$Click() throws Throwable {
		runtime.setThisForm();
		return runtime.openAnotherScreen("os1");
	}

	static Object label6ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL6, TEXT, "Online Server 2", TYPE_TEXT);
	}

	static Object label6AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL6, TEXT, "Online Server 2", TYPE_TEXT);
	}

	static Object horizontalArrangement3ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, TYPE_NUMBER);
	}

	static Object horizontalArrangement3AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, TYPE_NUMBER);
	}

	static Object label7ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL7, WIDTH, SPACER_SIZE, TYPE_NUMBER);
	}

	static Object label7AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL7, WIDTH, SPACER_SIZE, TYPE_NUMBER);
	}

	static Object button2ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(BUTTON2, TEXT, "Open", TYPE_TEXT);
	}

	static Object button2AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(BUTTON2, TEXT, "Open", TYPE_TEXT);
	}

	/**
	 * Works the same way as Button1$Click, but targets the screen named os2.
	 */
	public Object Button2$Click() throws Throwable {
		runtime.setThisForm();
		return runtime.openAnotherScreen("os2");
	}

	static Object label8ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL8, HEIGHT, SPACER_SIZE, TYPE_NUMBER);
	}

	static Object label8AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL8, HEIGHT, SPACER_SIZE, TYPE_NUMBER);
	}

	static Object horizontalArrangement4ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, TYPE_NUMBER);
	}

	static Object horizontalArrangement4AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, TYPE_NUMBER);
	}

	static Object label9ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL9, WIDTH, SPACER_SIZE, TYPE_NUMBER);
	}

	static Object label9AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL9, WIDTH, SPACER_SIZE, TYPE_NUMBER);
	}

	static Object button3ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(BUTTON3, TEXT, "Exit", TYPE_TEXT);
	}

	static Object button3AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(BUTTON3, TEXT, "Exit", TYPE_TEXT);
	}

	/**
	 * Unlike Image1$Click, this ends the whole application rather than closing one screen.
	 */
	public Object Button3$Click() throws Throwable {
		runtime.setThisForm();
		return runtime.closeApplication();
	}

	/**
	 * Label10 gets FILL_PARENT as its Height, so it takes up the free vertical space and keeps the
	 * ad components below it near the bottom.
	 */
	static Object label10ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL10, HEIGHT, FILL_PARENT, TYPE_NUMBER);
	}

	static Object label10AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL10, HEIGHT, FILL_PARENT, TYPE_NUMBER);
	}

	/**
	 * The banner is created hidden. AdMob1$AdLoaded is the only code that makes it visible.
	 */
	static Object adMob1ThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(AD_MOB1, AD_UNIT_ID, "YOUR_AD_UNIT_ID", TYPE_TEXT);
		return runtime.setAndCoerceProperty$Ex(AD_MOB1, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
	}

	static Object adMob1AltThunkBody() throws Throwable {
		runtime.setAndCoerceProperty$Ex(AD_MOB1, AD_UNIT_ID, "YOUR_AD_UNIT_ID", TYPE_TEXT);
		return runtime.setAndCoerceProperty$Ex(AD_MOB1, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
	}

	/**
	 * Runs when the banner reports a loaded ad and shows it. Nothing in this class hides it again.
	 */
	public Object AdMob1$AdLoaded() throws Throwable {
		runtime.setThisForm();
		return runtime.setAndCoerceProperty$Ex(AD_MOB1, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
	}

	static Object label11ThunkBody() throws Throwable {
		// SMALL_SPACER_SIZE is 10, half of SPACER_SIZE.
		return runtime.setAndCoerceProperty$Ex(LABEL11, HEIGHT, SMALL_SPACER_SIZE, TYPE_NUMBER);
	}

	static Object label11AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(LABEL11, HEIGHT, SMALL_SPACER_SIZE, TYPE_NUMBER);
	}

	/**
	 * The interval is set on both paths, but the timer stays off until online$Initialize enables
	 * it.
	 */
	static Object clock1ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, CLOCK1_INTERVAL, TYPE_NUMBER);
	}

	static Object clock1AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, CLOCK1_INTERVAL, TYPE_NUMBER);
	}

	/**
	 * Requests a new interstitial ad on every tick. Ticks keep coming every 30000 ms until an ad
	 * loads and its handler disables the timer.
	 */
	public Object Clock1$Timer() throws Throwable {
		runtime.setThisForm();
		// The two empty lists stand for no arguments and no argument types, because LoadAd takes
		// none.
		return runtime.callComponentMethod(AD_MOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
	}

	static Object adMobInterstitial1ThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_AD_UNIT_ID", TYPE_TEXT);
	}

	static Object adMobInterstitial1AltThunkBody() throws Throwable {
		return runtime.setAndCoerceProperty$Ex(AD_MOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_AD_UNIT_ID", TYPE_TEXT);
	}

	/**
	 * Shows the ad as soon as it loads and then stops Clock1. A screen therefore shows at most one
	 * interstitial between two runs of the Initialize handler.
	 */
	public Object AdMobInterstitial1$AdLoaded() throws Throwable {
		runtime.setThisForm();
		runtime.callComponentMethod(AD_MOB_INTERSTITIAL1, SHOW_INTERSTITIAL_AD, LList.Empty, LList.Empty);
		// Stopping the timer after the ad is shown prevents more LoadAd calls while the ad is on
		// screen.
		return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
	}

	public void androidLogForm(Object message) {
	}

	/**
	 * Passes the formatted message to androidLogForm and then binds the name. An existing binding
	 * with the same name is replaced, and $define relies on this when it binds each component
	 * under its own name.
	 */
	public void addToFormEnvironment(Symbol name, Object object) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name,
				form$Mnenvironment,
				object
		}));
		form$Mnenvironment.put(name, object);
	}

	/**
	 * Returns defaultValue both when the environment has not been created yet and when the name is
	 * unbound. A caller therefore cannot tell those cases apart from a name that is bound to the
	 * default value itself.
	 */
	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
				: defaultValue;
	}

	/**
	 * Unlike the lookup method above, this reads form$Mnenvironment directly and has no null
	 * check, so it needs run to have created the environment.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) {
		return form$Mnenvironment.isBound(name);
	}

	/**
	 * Binds the name in the global-variable environment. $define calls it once for each queued
	 * global, after running that global's value thunk.
	 */
	public void addToGlobalVarEnvironment(Symbol name, Object object) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name,
				global$Mnvar$Mnenvironment,
				object
		}));
		global$Mnvar$Mnenvironment.put(name, object);
	}

	/**
	 * Pushes one (component . event) pair onto the front of the list. Registering the same pair
	 * twice leaves two entries.
	 */
	public void addToEvents(Object component, Object event) {
		events$Mnto$Mnregister = lists.cons(lists.cons(component, event), events$Mnto$Mnregister);
	}

	/**
	 * Pushes a four-element descriptor. $define reads the elements by position (car, cadr, caddr,
	 * cadddr), so their order must stay container, type, name, init.
	 */
	public void addToComponents(Object container, Object componentType, Object componentName, Object init) {
		components$Mnto$Mncreate = lists
				.cons(LList.list4(container, componentType, componentName, init), components$Mnto$Mncreate);
	}

	/**
	 * Pushes a (name thunk) list. The thunk is not called here; $define calls it when it binds the
	 * name.
	 */
	public void addToGlobalVars(Object name, Object value) {
		global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, value), global$Mnvars$Mnto$Mncreate);
	}

	/**
	 * Pushes one thunk or Promise. $define forces the entries oldest-first after it has bound the
	 * globals.
	 */
	public void addToFormDoAfterCreation(Object thunk) {
		form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
	}

	/**
	 * Sends the error's text to RetValManager. A null error is sent as null instead of being
	 * converted to a string.
	 */
	public void sendError(Object error) {
		RetValManager.sendError(error == null ? null : error.toString());
	}

	/**
	 * Reads the message by calling the exception's getMessage through Kawa's named-part lookup. It
	 * then shows a runtime error alert with that message, a title and "End Application" as the
	 * button text. Any failure in doing so is rethrown unchecked.
	 */
	public void processException(Object exception) {
		try {
			Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
			// The title is the error type when the exception is a YailRuntimeError, and "Runtime
			// Error" otherwise.
			RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
					exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType()
							: "Runtime Error",
					"End Application");
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Finds the handler for an event raised by a component, runs it and returns true only if the
	 * handler finished without throwing. An exception from the handler goes to processException,
	 * and the method then returns false.
	 */
	@Override
	public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
			Object[] args) {
		boolean handled = false;
		// The registered name is converted to a symbol because the form environment is keyed by
		// interned symbols.
		SimpleSymbol sym = misc.string$To$Symbol(registeredComponentName);
		// A name that is no longer bound has its registration removed, so the same event does not
		// arrive here again.
		if (isBoundInFormEnvironment(sym)) {
			// The identity check rejects events from a component whose name is now bound to a
			// different object. Such events return false without running any handler.
			if (lookupInFormEnvironment(sym) == componentObject) {
				// The handlers are stored under keys such as Button1$Click, so this lookup finds
				// one only if the full event name is built in that shape.
				Object handler = lookupHandler(registeredComponentName, eventName);
				try {
					// The event's arguments are passed as a Scheme list. The handlers registered
					// here take no parameters, so they only work with an empty argument array.
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
					handled = true;
				} catch (Throwable exception) {
					androidLogForm(exception.getMessage());
					exception.printStackTrace();
					processException(exception);
				}
			}
		} else {
			// Unregisters only the pair that was dispatched. Other events for the same component
			// stay registered.
			EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
		}
		return handled;
	}

	/**
	 * Joins the two names with EventDispatcher.makeFullEventName and looks up the result in the
	 * form environment. When there is no handler, the result is Boolean.FALSE.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(
				misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null :
								componentName.toString(),
						eventName != null ? eventName.toString() : null)));
	}

	/**
	 * Puts the screen together from what run queued, in a fixed order. First it binds the form
	 * itself, then registers events, binds globals, runs the after-creation thunks, creates
	 * components, applies their properties and calls their initializers. Components need the
	 * globals and form properties already in place, and each component's initializer needs every
	 * component already created.
	 */
	@Override
	public void $define() {
		try {
			// Makes Scheme the current Kawa language before run executes any Scheme calls.
			Language.setDefaults(Scheme.getInstance());
			try {
				// An Exception from run is reported but does not stop $define, so whatever was
				// queued before the failure is still processed. A Throwable that is not an
				// Exception goes to the outer handler.
				run();
			} catch (Exception e) {
				androidLogForm(e.getMessage());
				processException(e);
			}
			// Binding the form under FORM_NAME lets top-level components find their container in
			// the creation loop below.
			online = this;
			addToFormEnvironment(FORM_NAME, this);
			// Each pair is registered with this form as the delegate, so EventDispatcher later
			// calls dispatchEvent with the component's name and event.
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
				// Queued last, so after the reverse on the next line it is the final global bound.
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
					// The stored value is the thunk's result, not the thunk. nullValueThunk
					// therefore binds NULL_VALUE to null.
					addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
					varValPairs = varValPair.getCdr();
				}
				// force makes the queued Promise run appPropertiesThunk exactly once, so the form
				// properties are set before any child component exists.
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
				// The reversed list is kept and walked three times, so every component is created
				// before any property thunk runs, and every thunk runs before any initializer.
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
					// A descriptor has the form (container type name thunk). For example,
					// (HorizontalArrangement1 Label-class Label1 label1AltThunk) gives name
					// Label1, the Label type and container HorizontalArrangement1.
					Object componentName = lists.caddr.apply1(componentInfo);
					Object componentType = lists.cadr.apply1(componentInfo);
					Object containerName = lists.car.apply1(componentInfo);
					Symbol containerSymbol;
					try {
						containerSymbol = (Symbol) containerName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
					}
					// The container must already be bound, either as this form or as a component
					// created earlier in this loop. If it is not, the lookup returns
					// Boolean.FALSE, and that is what gets passed to the constructor.
					Object container = lookupInFormEnvironment(containerSymbol);
					// Builds the component by calling the constructor of the named class with the
					// container as its only argument.
					Object component = Invoke.make.apply2(componentType, container);
					// Writes the new component into the field with the same name as the component
					// symbol, so the field name and the symbol must match.
					SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
					Symbol componentSymbol;
					try {
						componentSymbol = (Symbol) componentName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-form-environment", 0, componentName);
					}
					// Binding the component by name lets later descriptors use it as their
					// container, and lets dispatchEvent identify it.
					addToFormEnvironment(componentSymbol, component);
					toCreate = descriptorPair.getCdr();
				}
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
					// A descriptor can use Boolean.FALSE to skip the property step. Every
					// component queued on this screen has a thunk.
					if (initThunk != Boolean.FALSE) {
						Scheme.applyToArgs.apply1(initThunk);
					}
					toInit = descriptorPair.getCdr();
				}
				// Initializers are called in creation order, using the same descriptor list again.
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
					// Reads the component back from its field by name, so callInitialize gets the
					// object that was created above.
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
	 * Registers the module and builds every ModuleMethod before anything runs, because run and
	 * $define need the thunk and handler objects to exist.
	 */
	public online() {
		ModuleInfo.register(this);
		// A single frame serves every method. Its $main link lets it call back into this instance
		// when it dispatches a selector.
		online$frame frame = new online$frame();
		frame.$main = this;
		// Each ModuleMethod has a unique selector (1 to 69). The frame chooses the body to run by
		// that number, so a number must never be reused or changed on only one side.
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
		// The property thunks have no name and take no arguments. They are called only through
		// applyToArgs or force.
		nullValueThunk = new ModuleMethod(frame, 15, null, 0);
		nullValueThunk.setProperty("source-location", "/tmp/runtime27637761222046671.scm:552");
		$define = new ModuleMethod(frame, 16, "$define", 0);
		appPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
		// The handler ModuleMethods are named with the same symbols used as their form-environment
		// keys.
		online$Initialize = new ModuleMethod(frame, 18, INITIALIZE_HANDLER, 0);
		horizontalArrangement1Thunk = new ModuleMethod(frame, 19, null, 0);
		horizontalArrangement1AltThunk = new ModuleMethod(frame, 20, null, 0);
		label1Thunk = new ModuleMethod(frame, 21, null, 0);
		label1AltThunk = new ModuleMethod(frame, 22, null, 0);
		label2Thunk = new ModuleMethod(frame, 23, null, 0);
		label2AltThunk = new ModuleMethod(frame, 24, null, 0);
		image1Thunk = new ModuleMethod(frame, 25, null, 0);
		image1AltThunk = new ModuleMethod(frame, 26, null, 0);
		Image1$Click = new ModuleMethod(frame, 27, IMAGE1_CLICK_HANDLER, 0);
		label3Thunk = new ModuleMethod(frame, 28, null, 0);
		label3AltThunk = new ModuleMethod(frame, 29, null, 0);
		label4Thunk = new ModuleMethod(frame, 30, null, 0);
		label4AltThunk = new ModuleMethod(frame, 31, null, 0);
		horizontalArrangement2Thunk = new ModuleMethod(frame, 32, null, 0);
		horizontalArrangement2AltThunk = new ModuleMethod(frame, 33, null, 0);
		label5Thunk = new ModuleMethod(frame, 34, null, 0);
		label5AltThunk = new ModuleMethod(frame, 35, null, 0);
		button1Thunk = new ModuleMethod(frame, 36, null, 0);
		button1AltThunk = new ModuleMethod(frame, 37, null, 0);
		Button1$Click = new ModuleMethod(frame, 38, BUTTON1_CLICK_HANDLER, 0);
		label6Thunk = new ModuleMethod(frame, 39, null, 0);
		label6AltThunk = new ModuleMethod(frame, 40, null, 0);
		horizontalArrangement3Thunk = new ModuleMethod(frame, 41, null, 0);
		horizontalArrangement3AltThunk = new ModuleMethod(frame, 42, null, 0);
		label7Thunk = new ModuleMethod(frame, 43, null, 0);
		label7AltThunk = new ModuleMethod(frame, 44, null, 0);
		button2Thunk = new ModuleMethod(frame, 45, null, 0);
		button2AltThunk = new ModuleMethod(frame, 46, null, 0);
		Button2$Click = new ModuleMethod(frame, 47, BUTTON2_CLICK_HANDLER, 0);
		label8Thunk = new ModuleMethod(frame, 48, null, 0);
		label8AltThunk = new ModuleMethod(frame, 49, null, 0);
		horizontalArrangement4Thunk = new ModuleMethod(frame, 50, null, 0);
		horizontalArrangement4AltThunk = new ModuleMethod(frame, 51, null, 0);
		label9Thunk = new ModuleMethod(frame, 52, null, 0);
		label9AltThunk = new ModuleMethod(frame, 53, null, 0);
		button3Thunk = new ModuleMethod(frame, 54, null, 0);
		button3AltThunk = new ModuleMethod(frame, 55, null, 0);
		Button3$Click = new ModuleMethod(frame, 56, BUTTON3_CLICK_HANDLER, 0);
		label10Thunk = new ModuleMethod(frame, 57, null, 0);
		label10AltThunk = new ModuleMethod(frame, 58, null, 0);
		adMob1Thunk = new ModuleMethod(frame, 59, null, 0);
		adMob1AltThunk = new ModuleMethod(frame, 60, null, 0);
		AdMob1$AdLoaded = new ModuleMethod(frame, 61, AD_MOB1_AD_LOADED_HANDLER, 0);
		label11Thunk = new ModuleMethod(frame, 62, null, 0);
		label11AltThunk = new ModuleMethod(frame, 63, null, 0);
		clock1Thunk = new ModuleMethod(frame, 64, null, 0);
		clock1AltThunk = new ModuleMethod(frame, 65, null, 0);
		Clock1$Timer = new ModuleMethod(frame, 66, CLOCK1_TIMER_HANDLER, 0);
		adMobInterstitial1Thunk = new ModuleMethod(frame, 67, null, 0);
		adMobInterstitial1AltThunk = new ModuleMethod(frame, 68, null, 0);
		AdMobInterstitial1$AdLoaded = new ModuleMethod(frame, 69, AD_MOB_INTERSTITIAL1_AD_LOADED_HANDLER, 0);
	}

	/**
	 * Uses Boolean.FALSE as the default. In $define, an unbound container name therefore gives
	 * FALSE instead of null.
	 */
	public Object lookupInFormEnvironment(Symbol symbol) {
		return lookupInFormEnvironment(symbol, Boolean.FALSE);
	}

	/**
	 * Runs run(CallContext) with output discarded. Whether run returns normally or throws,
	 * runCleanup restores the saved consumer and deals with the exception.
	 */
	@Override
	public void run() {
		Throwable unwindException;
		CallContext ctx = CallContext.getInstance();
		Consumer saveConsumer = ctx.consumer;
		// Swapping in VoidConsumer discards the values that the REPL branches write out.
		ctx.consumer = VoidConsumer.instance;
		try {
			run(ctx);
			unwindException = null;
		} catch (Throwable ex) {
			unwindException = ex;
		}
		// Receives null when run succeeded, or the caught Throwable otherwise, so the outcome
		// reaches ModuleBody's cleanup.
		ModuleBody.runCleanup(ctx, unwindException, saveConsumer);
	}

	/**
	 * Throws any Throwable without declaring it. The type T is erased at runtime, so the cast
	 * never fails and the original exception propagates unchanged. The RuntimeException return
	 * type lets callers write throw rethrow(e) so the compiler sees the method end there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		throw (T) exception;
	}
}
