/*
 * Builds the screen "os2" as a Kawa module on the App Inventor runtime: a label inside a
 * horizontal arrangement, a WebViewer, an ExtendedWebViewer tied to it, an interstitial ad
 * component and two clocks. When $define runs, run(CallContext) resets the form and global
 * environments and does one of two things. In REPL mode it applies properties and registers events
 * at once; otherwise it queues property promises, component descriptors, handler bindings and
 * events in cons-built lists. $define then replays those lists to create, configure and initialize
 * the components in declaration order. dispatchEvent routes each event to the handler bound as
 * Component$Event, and those handlers drive the progress label and the load-and-show ad cycle.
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Form for the screen "os2".
 */
public class os2 extends Form implements Runnable {
    /**
     * Thunk registered in $define as the value source for the global *the-null-value*; $define
     * invokes it through Scheme.applyToArgs.
     */
    static ModuleMethod nullValueThunk;

    /**
     * Supplies the value of *the-null-value*: Java null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Wrapped in a Promise by run(CallContext) outside the REPL, so the form-level settings are
     * forced exactly once in $define, before any component is created.
     */
    static ModuleMethod coreSettingsThunk;

    /**
     * Applies the same six form properties that run(CallContext) sets directly in REPL mode; the
     * return value is the result of the last set, Title.
     */
    static Object coreSettings() throws Throwable {
        runtime.setAndCoerceProperty$Ex(formSymbol, actionBarColorProp, actionBarColorValue, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameProp, "CTuit", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, closeScreenAnimationProp, "fade", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, openScreenAnimationProp, "fade", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, sizingProp, "Responsive", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(formSymbol, titleProp, "Online Server 2", textTypeSymbol);
    }

    /**
     * Property thunk that run(CallContext) hands to runtime.addComponentWithinRepl in REPL mode;
     * the Alt field below is the one queued through addToComponents instead.
     */
    static ModuleMethod horizontalArrangement1Init;

    /**
     * Both setters coerce to the number type, so the arrangement receives the IntNum length codes
     * stored in twoPercentLength and fillParentLength.
     */
    static Object horizontalArrangement1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightProp, twoPercentLength, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthProp, fillParentLength, numberTypeSymbol);
    }

    /**
     * Queued through addToComponents and invoked by $define's second component loop, after every
     * component object exists.
     */
    static ModuleMethod horizontalArrangement1InitAlt;

    static Object horizontalArrangement1PropsAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightProp, twoPercentLength, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthProp, fillParentLength, numberTypeSymbol);
    }

    static ModuleMethod label1Init;

    /**
     * Sets the label's colour and its height; its width is set later by
     * ExtendedWebViewer1$OnProgressChanged.
     */
    static Object label1Props() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Symbol, backgroundColorProp, backgroundColorValue, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, heightProp, fillParentLength, numberTypeSymbol);
    }

    static ModuleMethod label1InitAlt;

    static Object label1PropsAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Symbol, backgroundColorProp, backgroundColorValue, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, heightProp, fillParentLength, numberTypeSymbol);
    }

    /**
     * REPL-mode property thunk for WebViewer1; webViewer1InitAlt is the queued counterpart.
     */
    static ModuleMethod webViewer1Init;

    /**
     * Sets only the home URL. The ExtendedWebViewer is linked to this component later, in
     * os2$Initialize, once both components exist.
     */
    static Object webViewer1Home() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlProp, "https://drive.google.com/open?id=FILE_ID", textTypeSymbol);
    }

    static ModuleMethod webViewer1InitAlt;

    static Object webViewer1HomeAlt() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlProp, "https://drive.google.com/open?id=FILE_ID", textTypeSymbol);
    }

    /**
     * REPL-mode property thunk for AdMobInterstitial1; the Alt field is the queued one.
     */
    static ModuleMethod adMobInterstitial1Init;

    /**
     * The unit ID must be set before Clock01$Timer or Clock2$Timer calls LoadAd. The property
     * thunks run in $define before Initialize enables Clock01, so that order holds.
     */
    static Object adMobUnitId() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdProp, "ca-app-pub-0000000000000000/0000000000", textTypeSymbol);
    }

    static ModuleMethod adMobInterstitial1InitAlt;

    static Object adMobUnitIdAlt() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdProp, "ca-app-pub-0000000000000000/0000000000", textTypeSymbol);
    }

    /**
     * REPL-mode property thunk for Clock01; clock01InitAlt is used when the form is built through
     * $define.
     */
    static ModuleMethod clock01Init;

    /**
     * Gives Clock01 a 30000 ms interval. TimerEnabled is left untouched here, and os2$Initialize
     * turns it on explicitly.
     */
    static Object clock01Interval() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(clock01Symbol, timerIntervalProp, clock01IntervalMillis, numberTypeSymbol);
    }

    static ModuleMethod clock01InitAlt;

    static Object clock01IntervalAlt() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(clock01Symbol, timerIntervalProp, clock01IntervalMillis, numberTypeSymbol);
    }

    /**
     * REPL-mode property thunk for Clock2; clock2InitAlt is the queued one.
     */
    static ModuleMethod clock2Init;

    /**
     * Clock2 starts disabled with a 70000 ms interval, so it fires only after
     * AdMobInterstitial1$AdLoaded enables it.
     */
    static Object clock2Interval() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledProp, Boolean.FALSE, booleanTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerIntervalProp, clock2IntervalMillis, numberTypeSymbol);
    }

    static ModuleMethod clock2InitAlt;

    static Object clock2IntervalAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledProp, Boolean.FALSE, booleanTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerIntervalProp, clock2IntervalMillis, numberTypeSymbol);
    }

    /**
     * Points at the live form. run(CallContext) clears it and $define sets it to this instance
     * after run returns, so it stays null while the definitions are being recorded.
     */
    public static os2 os2;
    /**
     * Form debug flag; run(CallContext) always resets it to false.
     */
    public Boolean $Stdebug$Mnform$St;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Pairs of (component name . event name), consed newest first; $define registers each with
     * EventDispatcher.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Four-element lists (container, class name, component name, property thunk or #f), consed
     * newest first, so $define reverses them to recover declaration order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * (variable thunk) lists. $define reverses them and binds each variable to its thunk's result
     * in the global-variable environment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Promises forced by $define after the globals are bound and before components are created, in
     * the order they were added.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps names to handler methods, component objects and the form itself. dispatchEvent and
     * lookupHandler resolve everything through it.
     */
    public Environment form$Mnenvironment;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * $define fills each component field reflectively through SlotSet, using the component's
     * symbol name, so every field name must exactly match the name passed to addToComponents.
     */
    public ExtendedWebViewer ExtendedWebViewer1;
    public HorizontalArrangement HorizontalArrangement1;
    public Label Label1;
    public AdMobInterstitial AdMobInterstitial1;
    public Clock Clock01;
    public WebViewer WebViewer1;
    public Clock Clock2;
    /**
     * Each of these methods carries a selector that os2$frame switches on; the numbers in the
     * constructor and in os2$frame must agree.
     */
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod os2$Initialize;
    public final ModuleMethod $define;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod Clock2$Timer;
    public final ModuleMethod Clock01$Timer;
    public final ModuleMethod AdMobInterstitial1$AdLoaded;
    public final ModuleMethod ExtendedWebViewer1$OnProgressChanged;

    /**
     * Symbols and constants shared by every method. The static block creates them all once, when
     * the class loads.
     */
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol clock2TimerSymbol;
    static final FString clock2ClassName;
    /**
     * Clock2 period in milliseconds, passed to TimerInterval by the clock2 property thunks.
     */
    static final IntNum clock2IntervalMillis;
    static final FString clock2ClassNameAlt;
    static final SimpleSymbol timerEventSymbol;
    static final SimpleSymbol clock01TimerSymbol;
    static final SimpleSymbol loadAdSymbol;
    static final FString clock01ClassName;
    /**
     * Clock01 period in milliseconds. It is shorter than Clock2's, so the first load attempts come
     * faster than those made after an AdLoaded event.
     */
    static final IntNum clock01IntervalMillis;
    static final SimpleSymbol timerIntervalProp;
    static final FString clock01ClassNameAlt;
    static final SimpleSymbol adLoadedSymbol;
    static final SimpleSymbol adMobInterstitial1AdLoadedSymbol;
    static final SimpleSymbol clock2Symbol;
    static final SimpleSymbol showInterstitialAdSymbol;
    static final FString adMobInterstitialClassName;
    static final SimpleSymbol adUnitIdProp;
    static final SimpleSymbol adMobInterstitial1Symbol;
    static final FString adMobInterstitialClassNameAlt;
    static final SimpleSymbol onProgressChangedEventSymbol;
    static final SimpleSymbol extendedWebViewer1OnProgressChangedSymbol;
    static final SimpleSymbol widthPercentProp;
    static final SimpleSymbol visibleProp;
    static final SimpleSymbol numberTypeSymbol;
    /**
     * Two-element list (number number) that tells runtime.callYailPrimitive both arguments of the
     * ">=" comparison in ExtendedWebViewer1$OnProgressChanged are numbers.
     */
    static final PairWithPosition numberPairForm;
    /**
     * Threshold at which OnProgressChanged treats loading as finished; any progress at or above it
     * hides the label and arrangement.
     */
    static final IntNum fullProgress;
    static final SimpleSymbol progressSymbol;
    static final FString extendedWebViewerClassName;
    static final FString extendedWebViewerClassNameAlt;
    static final FString webViewerClassName;
    static final SimpleSymbol homeUrlProp;
    static final FString webViewerClassNameAlt;
    static final FString labelClassName;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol backgroundColorProp;
    static final SimpleSymbol label1Symbol;
    static final FString labelClassNameAlt;
    static final FString horizontalArrangementClassName;
    static final IntNum fillParentLength;
    static final SimpleSymbol widthProp;
    static final IntNum twoPercentLength;
    static final SimpleSymbol heightProp;
    static final SimpleSymbol horizontalArrangement1Symbol;
    static final FString horizontalArrangementClassNameAlt;
    static final SimpleSymbol initializeSymbol;
    static final SimpleSymbol os2InitializeSymbol;
    static final SimpleSymbol aboutScreenProp;
    static final SimpleSymbol booleanTypeSymbol;
    static final SimpleSymbol timerEnabledProp;
    static final SimpleSymbol clock01Symbol;
    static final SimpleSymbol componentTypeSymbol;
    static final SimpleSymbol webViewer1Symbol;
    static final SimpleSymbol webViewerProp;
    static final SimpleSymbol extendedWebViewer1Symbol;
    static final SimpleSymbol titleProp;
    static final SimpleSymbol sizingProp;
    static final SimpleSymbol openScreenAnimationProp;
    static final SimpleSymbol closeScreenAnimationProp;
    static final SimpleSymbol textTypeSymbol;
    static final SimpleSymbol appNameProp;
    static final IntNum actionBarColorValue;
    static final SimpleSymbol actionBarColorProp;
    static final SimpleSymbol nullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol formSymbol;

    static {
        // readResolve swaps each newly built SimpleSymbol for the interned one. Symbols with the
        // same name are then the same object the runtime and EventDispatcher use, which
        // environment lookups by symbol depend on.
        try {
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            clock2TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock2$Timer").readResolve();
            clock2ClassName = new FString("com.google.appinventor.components.runtime.Clock");
            clock2IntervalMillis = IntNum.make(70000);
            clock2ClassNameAlt = new FString("com.google.appinventor.components.runtime.Clock");
            timerEventSymbol = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            clock01TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock01$Timer").readResolve();
            loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            clock01ClassName = new FString("com.google.appinventor.components.runtime.Clock");
            clock01IntervalMillis = IntNum.make(30000);
            timerIntervalProp = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            clock01ClassNameAlt = new FString("com.google.appinventor.components.runtime.Clock");
            adLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
            adMobInterstitial1AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1$AdLoaded").readResolve();
            clock2Symbol = (SimpleSymbol) new SimpleSymbol("Clock2").readResolve();
            showInterstitialAdSymbol = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
            adMobInterstitialClassName = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
            adUnitIdProp = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            adMobInterstitial1Symbol = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1").readResolve();
            adMobInterstitialClassNameAlt = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
            onProgressChangedEventSymbol = (SimpleSymbol) new SimpleSymbol("OnProgressChanged").readResolve();
            extendedWebViewer1OnProgressChangedSymbol = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnProgressChanged").readResolve();
            widthPercentProp = (SimpleSymbol) new SimpleSymbol("WidthPercent").readResolve();
            visibleProp = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Source-position wrapper around the argument-type list; only the (number number)
            // structure matters to the comparison that uses it.
            numberPairForm = PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, LList.Empty, "/tmp/1542649545339_0.406587979099421-0/youngandroidproject/../src/com/calsanix/sample_user/CTuit/os2.yail", 208989), "/tmp/1542649545339_0.406587979099421-0/youngandroidproject/../src/com/calsanix/sample_user/CTuit/os2.yail", 208981);
            fullProgress = IntNum.make(100);
            progressSymbol = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
            extendedWebViewerClassName = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            extendedWebViewerClassNameAlt = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
            homeUrlProp = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            webViewerClassNameAlt = new FString("com.google.appinventor.components.runtime.WebViewer");
            labelClassName = new FString("com.google.appinventor.components.runtime.Label");
            // two words with a zero high word keep the ARGB value positive
            backgroundColorValue = IntNum.make(new int[] { -12959489, 0 });
            backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            labelClassNameAlt = new FString("com.google.appinventor.components.runtime.Label");
            horizontalArrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            fillParentLength = IntNum.make(-2);
            widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            twoPercentLength = IntNum.make(-1002);
            heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangementClassNameAlt = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            os2InitializeSymbol = (SimpleSymbol) new SimpleSymbol("os2$Initialize").readResolve();
            aboutScreenProp = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            timerEnabledProp = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            clock01Symbol = (SimpleSymbol) new SimpleSymbol("Clock01").readResolve();
            componentTypeSymbol = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            webViewerProp = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
            extendedWebViewer1Symbol = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
            titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingProp = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            openScreenAnimationProp = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            closeScreenAnimationProp = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            // Built the same two-word way as backgroundColorValue, so the colour stays a positive
            // IntNum.
            actionBarColorValue = IntNum.make(new int[] { -16777216, 0 });
            actionBarColorProp = (SimpleSymbol) new SimpleSymbol("ActionBarColor").readResolve();
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            formSymbol = (SimpleSymbol) new SimpleSymbol("os2").readResolve();
        } catch (Throwable throwable) {
            // Any failure during class initialization is rethrown unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Sets up the form's environments and registers its properties, components and events,
     * either directly in the REPL or for later creation in {@link #$define()}.
     */
    public final void run(CallContext ctx) throws Throwable {
        // This is the consumer run() installed, so every Values.writeValues in REPL mode writes
        // into it rather than into the caller's consumer.
        Consumer result = ctx.consumer;
        // Initialises the shared runtime module before its helpers, such as
        // setAndCoerceProperty$Ex, are used.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named from the form symbol, giving "os2" and "os2-global-vars";
        // the null check only guards the conversion of the appended name.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
        FString globalsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalsName == null ? null : globalsName.toString());
        // Cleared here so nothing sees a half-built form; $define restores it after run returns.
        os2 = null;
        this.form$Mnname$Mnsymbol = formSymbol;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Every step below branches on the REPL flag: in the REPL the effect happens now against
        // the current form, otherwise it is recorded for $define to replay.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formSymbol, actionBarColorProp, actionBarColorValue, numberTypeSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, appNameProp, "CTuit", textTypeSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, closeScreenAnimationProp, "fade", textTypeSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, openScreenAnimationProp, "fade", textTypeSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, sizingProp, "Responsive", textTypeSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleProp, "Online Server 2", textTypeSymbol), result);
        } else {
            // The Promise delays the form settings until $define forces it, after the event
            // registrations and global bindings.
            addToFormDoAfterCreation(new Promise(coreSettingsThunk));
        }
        // Binds the Initialize handler under os2$Initialize, the same full name lookupHandler
        // builds for component "os2" and event "Initialize".
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(os2InitializeSymbol, this.os2$Initialize);
        } else {
            addToFormEnvironment(os2InitializeSymbol, this.os2$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the current form is taken from runtime.$Stthis$Mnform$St, not from this
            // instance.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "os2", "Initialize");
        } else {
            addToEvents(formSymbol, initializeSymbol);
        }
        // Each component field is cleared before its descriptor is recorded; $define sets it again
        // when it creates the component.
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalArrangementClassNameAlt, horizontalArrangement1Symbol, horizontalArrangement1Init), result);
        } else {
            addToComponents(formSymbol, horizontalArrangementClassName, horizontalArrangement1Symbol, horizontalArrangement1InitAlt);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, labelClassNameAlt, label1Symbol, label1Init), result);
        } else {
            addToComponents(horizontalArrangement1Symbol, labelClassName, label1Symbol, label1InitAlt);
        }
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, webViewerClassNameAlt, webViewer1Symbol, webViewer1Init), result);
        } else {
            addToComponents(formSymbol, webViewerClassName, webViewer1Symbol, webViewer1InitAlt);
        }
        this.ExtendedWebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The ExtendedWebViewer has no property thunk; the #f in its descriptor makes
            // $define's property loop skip it.
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, extendedWebViewerClassNameAlt, extendedWebViewer1Symbol, Boolean.FALSE), result);
        } else {
            addToComponents(formSymbol, extendedWebViewerClassName, extendedWebViewer1Symbol, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(extendedWebViewer1OnProgressChangedSymbol, this.ExtendedWebViewer1$OnProgressChanged);
        } else {
            addToFormEnvironment(extendedWebViewer1OnProgressChangedSymbol, this.ExtendedWebViewer1$OnProgressChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnProgressChanged");
        } else {
            addToEvents(extendedWebViewer1Symbol, onProgressChangedEventSymbol);
        }
        this.AdMobInterstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, adMobInterstitialClassNameAlt, adMobInterstitial1Symbol, adMobInterstitial1Init), result);
        } else {
            addToComponents(formSymbol, adMobInterstitialClassName, adMobInterstitial1Symbol, adMobInterstitial1InitAlt);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(adMobInterstitial1AdLoadedSymbol, this.AdMobInterstitial1$AdLoaded);
        } else {
            addToFormEnvironment(adMobInterstitial1AdLoadedSymbol, this.AdMobInterstitial1$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMobInterstitial1", "AdLoaded");
        } else {
            addToEvents(adMobInterstitial1Symbol, adLoadedSymbol);
        }
        this.Clock01 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, clock01ClassNameAlt, clock01Symbol, clock01Init), result);
        } else {
            addToComponents(formSymbol, clock01ClassName, clock01Symbol, clock01InitAlt);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock01TimerSymbol, this.Clock01$Timer);
        } else {
            addToFormEnvironment(clock01TimerSymbol, this.Clock01$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock01", "Timer");
        } else {
            addToEvents(clock01Symbol, timerEventSymbol);
        }
        this.Clock2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, clock2ClassNameAlt, clock2Symbol, clock2Init), result);
        } else {
            addToComponents(formSymbol, clock2ClassName, clock2Symbol, clock2InitAlt);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock2TimerSymbol, this.Clock2$Timer);
        } else {
            addToFormEnvironment(clock2TimerSymbol, this.Clock2$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock2", "Timer");
        } else {
            addToEvents(clock2Symbol, timerEventSymbol);
        }
        // Runs only after every definition is recorded or applied, for either branch.
        runtime.initRuntime();
    }

    /**
     * Runnable entry used by $define. It swaps the context's consumer for a VoidConsumer while the
     * body runs, so the values written in REPL mode are discarded. It then passes any failure
     * together with the saved consumer to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        // Installed before run(context) reads ctx.consumer, which is why the body's writes go to
        // the void consumer.
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable t) {
            failure = t;
        }
        // Called whether or not the body threw, with the failure or null.
        ModuleBody.runCleanup(context, failure, consumer);
    }

    public os2() {
        ModuleInfo.register(this);
        // One frame object serves all the ModuleMethods below; each method's selector number tells
        // the frame which body to run.
        os2$frame frame = new os2$frame();
        frame.owner = this;
        // In the last argument the low 12 bits hold the minimum argument count and the bits above
        // hold the maximum. For example, 4097 allows exactly one argument and 16388 exactly four.
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
        // 8193 means one to two arguments, matching the two overloads of lookupInFormEnvironment.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
        // The thunks with a null name and an argument count of 0 are the property and value thunks
        // that run(CallContext) and $define invoke with no arguments.
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime27637761222046671.scm:552");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        coreSettingsThunk = new ModuleMethod(frame, 17, null, 0);
        this.os2$Initialize = new ModuleMethod(frame, 18, os2InitializeSymbol, 0);
        horizontalArrangement1Init = new ModuleMethod(frame, 19, null, 0);
        horizontalArrangement1InitAlt = new ModuleMethod(frame, 20, null, 0);
        label1Init = new ModuleMethod(frame, 21, null, 0);
        label1InitAlt = new ModuleMethod(frame, 22, null, 0);
        webViewer1Init = new ModuleMethod(frame, 23, null, 0);
        webViewer1InitAlt = new ModuleMethod(frame, 24, null, 0);
        this.ExtendedWebViewer1$OnProgressChanged = new ModuleMethod(frame, 25, extendedWebViewer1OnProgressChangedSymbol, 4097);
        adMobInterstitial1Init = new ModuleMethod(frame, 26, null, 0);
        adMobInterstitial1InitAlt = new ModuleMethod(frame, 27, null, 0);
        this.AdMobInterstitial1$AdLoaded = new ModuleMethod(frame, 28, adMobInterstitial1AdLoadedSymbol, 0);
        clock01Init = new ModuleMethod(frame, 29, null, 0);
        clock01InitAlt = new ModuleMethod(frame, 30, null, 0);
        this.Clock01$Timer = new ModuleMethod(frame, 31, clock01TimerSymbol, 0);
        clock2Init = new ModuleMethod(frame, 32, null, 0);
        clock2InitAlt = new ModuleMethod(frame, 33, null, 0);
        this.Clock2$Timer = new ModuleMethod(frame, 34, clock2TimerSymbol, 0);
    }

    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        // Environment.put under a name already bound replaces the earlier value.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
        form$Mnenvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return this.lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /** Returns the value bound to the name in the form environment, or the default when there is none. */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Returns the default when the environment is still null, before run(CallContext) has made
        // it. The one-argument overload therefore yields Boolean.FALSE, not null, for an unbound
        // name.
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // Unlike lookupInFormEnvironment, this does not check for a null environment, so it needs
        // run(CallContext) to have run first.
        return this.form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Consing puts the newest event first; $define registers the pairs in that reversed order.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Newest first as well. $define reverses this list so that a container, such as
        // HorizontalArrangement1, is created before the components placed in it, such as Label1.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object valueThunk) {
        // The thunk is stored unevaluated; $define calls it only after reversing this list.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Accepts any object but $define passes each entry to misc.force, so entries are expected
        // to be Promises.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error is passed on as a null message.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Calls getMessage on the exception by named-part lookup, so any object with a
            // getMessage method works here.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            // A YailRuntimeError supplies its own error type as the alert title; any other
            // exception is titled "Runtime Error".
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs a handler only when the component name is bound in the form environment to this exact
     * component object and a handler is found. It returns true only when that handler finishes
     * without throwing.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = false;
        // string$To$Symbol interns the name, so this symbol matches the one bound by $define's
        // addToFormEnvironment.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (this.isBoundInFormEnvironment(componentSymbol)) {
            // Identity comparison: a name bound to a different object leaves the event unhandled
            // but still registered.
            if (this.lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = this.lookupHandler(componentName, eventName);
                try {
                    // The event arguments become a Scheme list; for example, OnProgressChanged
                    // with args {40} calls its handler with the single value 40.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable t) {
                    // A throwing handler is logged and alerted through processException, and
                    // handled stays false.
                    this.androidLogForm(t.getMessage());
                    t.printStackTrace();
                    this.processException(t);
                }
            }
        } else
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return handled;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // makeFullEventName joins the names, for example "Clock01" and "Timer" into the name of
        // the Clock01$Timer binding. An unbound name yields Boolean.FALSE.
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen in a fixed order. First run records the definitions, then the form binds
     * itself and registers events and binds globals. Next it forces the after-creation promises
     * and creates every component, then runs the property thunks, and last calls Initialize on
     * each component. A YailRuntimeError in the later stages goes to processException, and any
     * other Throwable is rethrown.
     */
    @Override
    public void $define() {
        try {
            // Sets Scheme as the default language so the Scheme apply operators and list
            // procedures below behave as Scheme.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failing run is reported but does not stop the rest of $define, which then
                // works with whatever was recorded.
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            os2 = this;
            // Binds the form under "os2", so components whose container is formSymbol find the
            // form when they are created.
            addToFormEnvironment(formSymbol, this);
            // Walks the recorded (component . event) pairs, most recently added first, and
            // registers each with EventDispatcher for this form.
            Object rest = this.events$Mnto$Mnregister;
            while (rest != LList.Empty) {
                Pair pair = (Pair) rest;
                rest = pair.getCdr();
                Object eventInfo = pair.getCar();
                Object eventComponent = lists.car.apply1(eventInfo);
                String eventComponentName = eventComponent == null ? null : eventComponent.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, eventComponentName, eventName == null ? null : eventName.toString());
            }
            try {
                // *the-null-value* is added last, so after the reverse below it is bound before
                // any other global.
                addToGlobalVars(nullValueSymbol, nullValueThunk);
                Object globalsRest = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (globalsRest != LList.Empty) {
                    Pair pair = (Pair) globalsRest;
                    globalsRest = pair.getCdr();
                    Object varAndThunk = pair.getCar();
                    Object var = lists.car.apply1(varAndThunk);
                    Object valueThunk = lists.cadr.apply1(varAndThunk);
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                }
                // Reversing restores the order in which the promises were added; forcing a Promise
                // runs its thunk only once.
                Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    Pair pair = (Pair) afterCreation;
                    afterCreation = pair.getCdr();
                    misc.force(pair.getCar());
                }
                // The same reversed list is walked three times so that every component exists
                // before any property thunk runs, and all properties are set before any Initialize
                // call.
                Object components = lists.reverse(this.components$Mnto$Mncreate);
                // create every component and store it in its field and in the form environment
                Object componentsRest = components;
                while (componentsRest != LList.Empty) {
                    Pair pair = (Pair) componentsRest;
                    componentsRest = pair.getCdr();
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Symbol containerName = (Symbol) lists.car.apply1(componentInfo);
                    // The container must already be bound, either as the form or as a component
                    // created earlier in this loop. This is why the descriptor list has to be in
                    // declaration order.
                    Object container = lookupInFormEnvironment(containerName);
                    // Invoke.make constructs the component from its class name with the container
                    // as the constructor argument.
                    Object component = Invoke.make.apply2(componentType, container);
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    addToFormEnvironment((Symbol) componentName, component);
                }
                // then run the property thunks
                componentsRest = components;
                while (componentsRest != LList.Empty) {
                    Pair pair = (Pair) componentsRest;
                    componentsRest = pair.getCdr();
                    Object componentInfo = pair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // A #f entry means the component has no property thunk, as with
                    // ExtendedWebViewer1.
                    if (initThunk != Boolean.FALSE)
                        Scheme.applyToArgs.apply1(initThunk);
                }
                // and finally initialize each component
                componentsRest = components;
                while (componentsRest != LList.Empty) {
                    Pair pair = (Pair) componentsRest;
                    componentsRest = pair.getCdr();
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads the component back from the field set by the first loop and calls
                    // Initialize on it.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError ex) {
                this.processException(ex);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Concatenates the names of the given symbols into one interned symbol; for example, symbols a
     * and b give ab. Each argument must be a Symbol, or the cast fails.
     */
    public static SimpleSymbol symbolAppend(Object... symbolsToAppend) {
        try {
            // Names are collected by prepending, then reversed in place, so the concatenation
            // keeps the argument order.
            LList names = LList.Empty;
            Object rest = LList.makeList(symbolsToAppend, 0);
            while (rest != LList.Empty) {
                Pair pair = (Pair) rest;
                rest = pair.getCdr();
                names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
            }
            return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Handler for the form's Initialize event. It links the ExtendedWebViewer to WebViewer1,
     * starts Clock01 and sets the about text.
     */
    public Object os2$Initialize() throws Throwable {
        // Every handler starts by making this form current, because the runtime helpers that
        // follow act on the current form.
        runtime.setThisForm();
        // WebViewer1 is fetched from the current form environment and set through the component
        // type, so it must already be created and bound.
        runtime.setAndCoerceProperty$Ex(extendedWebViewer1Symbol, webViewerProp, runtime.lookupInCurrentFormEnvironment(webViewer1Symbol), componentTypeSymbol);
        // Starts the 30000 ms ad cycle; Clock01$Timer fires from here on until AdLoaded stops it.
        runtime.setAndCoerceProperty$Ex(clock01Symbol, timerEnabledProp, Boolean.TRUE, booleanTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(formSymbol, aboutScreenProp, "App Created by SampleDev. Thanks for Installing C Programming Robot. <!--", textTypeSymbol);
    }

    /** Hides the progress bar once loading is complete, otherwise sizes it to the current progress. */
    public Object ExtendedWebViewer1$OnProgressChanged(Object progress) throws Throwable {
        // The progress value is sanitized before it is compared or used as a width.
        Object sanitizedProgress = runtime.sanitizeComponentData(progress);
        runtime.setThisForm();
        // Compares progress with 100 through the runtime's ">=" primitive, which returns #f when
        // loading is not yet complete.
        if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(sanitizedProgress instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(progressSymbol), " is not bound in the current context"), "Unbound Variable") : sanitizedProgress, fullProgress), numberPairForm, ">=") != Boolean.FALSE) {
            // At 100 or more both the label and its arrangement are hidden, so the progress bar
            // disappears once loading finishes.
            runtime.setAndCoerceProperty$Ex(label1Symbol, visibleProp, Boolean.FALSE, booleanTypeSymbol);
            return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, visibleProp, Boolean.FALSE, booleanTypeSymbol);
        } else {
            // Below 100 the bar is shown again; this also re-shows it when a new page starts
            // loading after a finished one.
            runtime.setAndCoerceProperty$Ex(label1Symbol, visibleProp, Boolean.TRUE, booleanTypeSymbol);
            // The label width tracks the progress percentage: a progress of 40 sets WidthPercent
            // to 40, filling 40% of the arrangement.
            runtime.setAndCoerceProperty$Ex(label1Symbol, widthPercentProp, sanitizedProgress instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(progressSymbol), " is not bound in the current context"), "Unbound Variable") : sanitizedProgress, numberTypeSymbol);
            return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, visibleProp, Boolean.TRUE, booleanTypeSymbol);
        }
    }

    /**
     * Shows the interstitial once it has loaded, then swaps the 30000 ms Clock01 for the 70000 ms
     * Clock2. Later load attempts then come every 70 seconds.
     */
    public Object AdMobInterstitial1$AdLoaded() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(adMobInterstitial1Symbol, showInterstitialAdSymbol, LList.Empty, LList.Empty);
        // Clock01 is stopped here rather than in its own Timer handler, so it keeps retrying every
        // 30 seconds until an ad actually loads.
        runtime.setAndCoerceProperty$Ex(clock01Symbol, timerEnabledProp, Boolean.FALSE, booleanTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledProp, Boolean.TRUE, booleanTypeSymbol);
    }

    /**
     * Runs every Clock01 interval. It requests an ad, then calls ShowInterstitialAd right away,
     * before that request's AdLoaded event.
     */
    public Object Clock01$Timer() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(adMobInterstitial1Symbol, showInterstitialAdSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Same load-then-show pair as Clock01$Timer, repeated every 70000 ms once AdLoaded has enabled
     * Clock2.
     */
    public Object Clock2$Timer() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(adMobInterstitial1Symbol, showInterstitialAdSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Throws any Throwable without wrapping it: the cast to the type parameter is unchecked, so
     * checked exceptions leave methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The RuntimeException return type is never produced; it lets callers write "throw
        // rethrow(e)" so the compiler treats that path as ending.
        throw (T) e;
    }
}
