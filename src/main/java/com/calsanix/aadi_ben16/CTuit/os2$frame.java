/*
 * Dispatches Kawa calls for the os2 form's ModuleMethods in two steps. A matchN method checks the
 * selector and the types of its N arguments and returns a negative code on a bad type. Otherwise
 * it stores the arguments, the method and the count in the CallContext, and the applyN for that
 * count runs the selector against the owner form or one of os2's static value methods. The owner
 * field is the only shared state and must be assigned before any instance selector runs. Selector
 * numbers are local to this class and differ from os1$frame's from 26 on, and unlisted selectors
 * go to ModuleBody.
 */
package com.calsanix.aadi_ben16.CTuit;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes calls on the form's ModuleMethods by selector number. Every case must use the selector
 * the os2 constructor gave that method.
 */
public class os2$frame extends ModuleBody {
    /**
     * Assigned by the os2 constructor; selectors that call instance methods dereference it.
     */
    os2 owner;

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Accepts the zero-argument selectors. Selector 25 takes one argument and is absent here;
        // an unknown selector falls through to ModuleBody.
        switch (moduleMethod.selector) {
            // Each case returns 0 at once to signal a successful match. The stored moduleMethod is
            // what apply0 later switches on.
            case 15:
                callContext.proc = moduleMethod;
                // pc records the argument count that was matched.
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Accepts the one-argument selectors. Selectors 3 and 5 insist on a Symbol, and 12 on a
        // Throwable.
        switch (moduleMethod.selector) {
            // Selector 1 accepts any value, null included, and hands it to androidLogForm untyped.
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                if (!(obj instanceof Symbol)) {
                    // The failure codes encode which argument was rejected: -786431 for the first,
                    // counting up to -786428 for the fourth.
                    return -786431;
                }
                // value1 is written only after the Symbol check passes, so a rejected call leaves
                // the context's value1 unchanged.
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // instanceof is false for null, so a null argument to selector 12 is rejected with
                // -786431 before processException can see it.
                if (!(obj instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 25 stores any value, which its progress handler then receives untyped.
            case 25:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        // Selector 3 appears here as well, for the lookup that takes a default.
        switch (moduleMethod.selector) {
            // In every case here the second argument is stored without a type check; only the
            // first is checked, and only where the method takes a Symbol.
            case 2:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selectors 7, 9 and 14 accept any pair of values, null included.
            case 7:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        // Selector 8 accepts any four values; selector 13 checks each argument's type in turn.
        switch (moduleMethod.selector) {
            // These four values reach addToComponents exactly as given.
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                // The nested checks run in argument order, so the code returned names the first
                // bad position. Example: (component, "Label1", "Click", null) passes three checks,
                // fails instanceof on null, and returns -786428.
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                // value1 is stored before value2 is checked, so after a later failure the context
                // still holds it, though this call sets neither proc nor pc.
                callContext.value1 = obj;
                if (obj2 instanceof String) {
                    callContext.value2 = obj2;
                    if (obj3 instanceof String) {
                        callContext.value3 = obj3;
                        if (obj4 instanceof Object[]) {
                            callContext.value4 = obj4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            return 0;
                        }
                        // The fourth argument is not an Object[].
                        return -786428;
                    }
                    // The third argument is not a String.
                    return -786429;
                }
                // The second argument is not a String.
                return -786430;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // The static methods need no instance. Only 16, 18, 28, 31 and 34 use owner, and those
        // throw NullPointerException while owner is still null.
        switch (moduleMethod.selector) {
            case 15:
                return os2.nullValue();
            case 16:
                // $define has no result, so the empty value set is returned.
                this.owner.$define();
                return Values.empty;
            case 17:
                return os2.coreSettings();
            case 18:
                // The Initialize handler's return value goes back to the caller unchanged, as do
                // the Timer and AdLoaded results below.
                return this.owner.os2$Initialize();
            case 19:
                return os2.horizontalArrangement1Props();
            case 20:
                return os2.horizontalArrangement1PropsAlt();
            case 21:
                return os2.label1Props();
            case 22:
                return os2.label1PropsAlt();
            case 23:
                return os2.webViewer1Home();
            case 24:
                return os2.webViewer1HomeAlt();
            case 26:
                return os2.adMobUnitId();
            case 27:
                return os2.adMobUnitIdAlt();
            case 28:
                return this.owner.AdMobInterstitial1$AdLoaded();
            case 29:
                return os2.clock01Interval();
            case 30:
                return os2.clock01IntervalAlt();
            case 31:
                return this.owner.Clock01$Timer();
            case 32:
                return os2.clock2Interval();
            case 33:
                return os2.clock2IntervalAlt();
            case 34:
                return this.owner.Clock2$Timer();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // The casts in this method repeat match1's checks, so they fail only when apply1 runs
        // without that match; the failure is then rewrapped as WrongType.
        switch (moduleMethod.selector) {
            case 1:
                this.owner.androidLogForm(obj);
                return Values.empty;
            case 3: {
                try {
                    // A null obj passes the cast, since casting null always succeeds, and goes on
                    // to the lookup.
                    return this.owner.lookupInFormEnvironment((Symbol) obj);
                } catch (ClassCastException e) {
                    // WrongType reports the procedure name and the position of the bad argument.
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            }
            case 5: {
                try {
                    // The try also surrounds the isBoundInFormEnvironment call, so any
                    // ClassCastException raised inside that call is reported as a bad first
                    // argument as well.
                    return this.owner.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
            }
            case 10:
                this.owner.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                this.owner.sendError(obj);
                return Values.empty;
            case 12:
                this.owner.processException(obj);
                return Values.empty;
            // Selector 25 returns the handler's result instead of Values.empty.
            case 25:
                return this.owner.ExtendedWebViewer1$OnProgressChanged(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        // Only 2, 3 and 6 cast their first argument to Symbol; 7, 9 and 14 pass both values
        // through as Object.
        switch (moduleMethod.selector) {
            case 2: {
                try {
                    this.owner.addToFormEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
            }
            case 3: {
                try {
                    // This is the same selector as the one-argument lookup in apply1, and only the
                    // arity tells the two apart. obj2 goes along as the second argument.
                    return this.owner.lookupInFormEnvironment((Symbol) obj, obj2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            }
            case 6: {
                try {
                    this.owner.addToGlobalVarEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
            }
            case 7:
                this.owner.addToEvents(obj, obj2);
                return Values.empty;
            case 9:
                this.owner.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 14:
                return this.owner.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        // Selector 8 hands all four values to addToComponents unchanged and returns no value.
        switch (moduleMethod.selector) {
            case 8:
                this.owner.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 13: {
                try {
                    // Each cast sits in its own try block, so WrongType reports exactly which of
                    // the four positions failed.
                    Component component = (Component) obj;
                    // Example: with obj a Component and obj2 an Integer, the cast on the next line
                    // fails, and the catch that pairs with this try throws WrongType with position
                    // 2.
                    try {
                        String componentName = (String) obj2;
                        try {
                            String eventName = (String) obj3;
                            try {
                                Object[] args = (Object[]) obj4;
                                // The boolean result is boxed as Boolean.TRUE or Boolean.FALSE for
                                // the Scheme caller.
                                return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, obj4);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 3, obj3);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, obj2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
            }
            // Any other selector, including the zero- to two-argument ones, is left to
            // ModuleBody's apply4.
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }
}
