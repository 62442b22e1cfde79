/*
 * Dispatches Kawa calls for the os1 form's ModuleMethods in two steps. A matchN method checks the
 * selector and the types of its N arguments, then parks the arguments in the CallContext. The
 * applyN method for the same count then runs that selector against the form instance or one of
 * os1's static thunks. The form field is the only shared state and must be set before any instance
 * selector is applied. A selector that a given arity does not list is passed to ModuleBody's own
 * matchN or applyN.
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
 * Routes calls on the form's ModuleMethods to os1 by selector. Every selector set in the os1
 * constructor needs a case both in the matchN and in the applyN for its argument count; otherwise
 * the call falls through to ModuleBody.
 */
public class os1$frame extends ModuleBody {
	/**
	 * Set by the os1 constructor right after creation; instance handlers and $define run against
	 * it.
	 */
	os1 form;

	/**
	 * Zero-argument methods: selectors 15 to 24 and 26 to 34. With no arguments there is nothing
	 * to type-check, so each case only records the procedure.
	 */
	@Override
	public int match0(ModuleMethod proc, CallContext context) {
		// Selector 25 is missing here because its method takes one argument, so a zero-argument
		// call to it is left to ModuleBody.
		switch (proc.selector) {
			case 15:
				context.proc = proc;
				// pc holds the argument count, which ModuleBody uses to send the call on to
				// apply0.
				context.pc = 0;
				break;
			case 16:
				context.proc = proc;
				context.pc = 0;
				break;
			case 17:
				context.proc = proc;
				context.pc = 0;
				break;
			case 18:
				context.proc = proc;
				context.pc = 0;
				break;
			case 19:
				context.proc = proc;
				context.pc = 0;
				break;
			case 20:
				context.proc = proc;
				context.pc = 0;
				break;
			case 21:
				context.proc = proc;
				context.pc = 0;
				break;
			case 22:
				context.proc = proc;
				context.pc = 0;
				break;
			case 23:
				context.proc = proc;
				context.pc = 0;
				break;
			case 24:
				context.proc = proc;
				context.pc = 0;
				break;
			case 26:
				context.proc = proc;
				context.pc = 0;
				break;
			case 27:
				context.proc = proc;
				context.pc = 0;
				break;
			case 28:
				context.proc = proc;
				context.pc = 0;
				break;
			case 29:
				context.proc = proc;
				context.pc = 0;
				break;
			case 30:
				context.proc = proc;
				context.pc = 0;
				break;
			case 31:
				context.proc = proc;
				context.pc = 0;
				break;
			case 32:
				context.proc = proc;
				context.pc = 0;
				break;
			case 33:
				context.proc = proc;
				context.pc = 0;
				break;
			case 34:
				context.proc = proc;
				context.pc = 0;
				break;
			default:
				return super.match0(proc, context);
		}
		// Only a case that matched reaches this line, and 0 tells the caller the match succeeded.
		// The stored proc is what apply0 later switches on.
		return 0;
	}

	/**
	 * One-argument methods. A return of 0 means the call matched and its argument is saved in the
	 * context.
	 */
	@Override
	public int match1(ModuleMethod proc, Object value1, CallContext context) {
		// Selectors 1, 10, 11 and 25 accept any value, null included. Selectors 3 and 5 require a
		// Symbol and 12 a Throwable, and since instanceof is false for null, a null argument to
		// those three gets -786431.
		switch (proc.selector) {
			case 1:
				context.value1 = value1;
				context.proc = proc;
				context.pc = 1;
				break;
			// Selector 3 also appears in match2. The same number serves the one-argument lookup
			// and the two-argument one, and which matchN is called tells them apart.
			case 3:
				if (!(value1 instanceof Symbol)) {
					// -786431 is Kawa's bad-type code combined with argument index 1 (-786432 |
					// 1), returned when the first argument is not a Symbol.
					return -786431;
				}
				context.value1 = value1;
				context.proc = proc;
				context.pc = 1;
				break;
			case 5:
				if (!(value1 instanceof Symbol)) {
					return -786431;
				}
				context.value1 = value1;
				context.proc = proc;
				context.pc = 1;
				break;
			case 10:
				context.value1 = value1;
				context.proc = proc;
				context.pc = 1;
				break;
			case 11:
				context.value1 = value1;
				context.proc = proc;
				context.pc = 1;
				break;
			case 12:
				if (!(value1 instanceof Throwable)) {
					return -786431;
				}
				context.value1 = value1;
				context.proc = proc;
				context.pc = 1;
				break;
			case 25:
				context.value1 = value1;
				context.proc = proc;
				context.pc = 1;
				break;
			default:
				return super.match1(proc, value1, context);
		}
		// Only the cases that break land here; a failed type check has already returned its
		// negative code.
		return 0;
	}

	/**
	 * Two-argument methods. Each case returns 0 directly once its arguments are stored.
	 */
	@Override
	public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
		// Selectors 2, 3 and 6 check only the first argument for Symbol, and 7, 9 and 14 check
		// nothing; the second argument is always stored without a check.
		switch (proc.selector) {
			case 2:
				if (!(value1 instanceof Symbol)) {
					return -786431;
				}
				context.value1 = value1;
				context.value2 = value2;
				context.proc = proc;
				context.pc = 2;
				return 0;
			case 3:
				if (!(value1 instanceof Symbol)) {
					return -786431;
				}
				context.value1 = value1;
				context.value2 = value2;
				context.proc = proc;
				context.pc = 2;
				return 0;
			case 6:
				if (!(value1 instanceof Symbol)) {
					return -786431;
				}
				context.value1 = value1;
				context.value2 = value2;
				context.proc = proc;
				context.pc = 2;
				return 0;
			case 7:
				context.value1 = value1;
				context.value2 = value2;
				context.proc = proc;
				context.pc = 2;
				return 0;
			case 9:
				context.value1 = value1;
				context.value2 = value2;
				context.proc = proc;
				context.pc = 2;
				return 0;
			case 14:
				context.value1 = value1;
				context.value2 = value2;
				context.proc = proc;
				context.pc = 2;
				return 0;
			default:
				return super.match2(proc, value1, value2, context);
		}
	}

	/**
	 * For selector 13, arguments are checked in order, and the first one of the wrong type gives
	 * -786431 through -786428 for argument 1 through 4.
	 */
	@Override
	public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
			CallContext context) {
		// Selector 8 stores all four values without any check; they go to addToComponents as plain
		// Objects.
		switch (proc.selector) {
			case 8:
				context.value1 = value1;
				context.value2 = value2;
				context.value3 = value3;
				context.value4 = value4;
				context.proc = proc;
				context.pc = 4;
				return 0;
			case 13:
				if (!(value1 instanceof Component)) {
					return -786431;
				}
				// Each argument is stored as soon as it passes, so a later failure leaves the
				// earlier values in the context while proc and pc stay unset. Example: (component,
				// "Button1", 5, args) stores value1 and value2, then returns -786429 because 5 is
				// not a String.
				context.value1 = value1;
				if (!(value2 instanceof String)) {
					return -786430;
				}
				context.value2 = value2;
				if (!(value3 instanceof String)) {
					return -786429;
				}
				context.value3 = value3;
				if (!(value4 instanceof Object[])) {
					return -786428;
				}
				context.value4 = value4;
				context.proc = proc;
				context.pc = 4;
				return 0;
			default:
				return super.match4(proc, value1, value2, value3, value4, context);
		}
	}

	/**
	 * Methods with no result return Values.empty, so Scheme callers receive no value.
	 */
	@Override
	public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
		// Each cast below repeats a check match1 already made, so it fails only if apply1 is
		// reached without that match. The ClassCastException is then rewrapped as WrongType naming
		// the Scheme procedure and argument 1.
		switch (moduleMethod.selector) {
			case 1: {
				form.androidLogForm(arg1);
				return Values.empty;
			}
			case 3: {
				Symbol symbol;
				try {
					symbol = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
				}
				// This is the one-argument lookup; the two-argument form shares selector 3 and
				// goes through apply2.
				return form.lookupInFormEnvironment(symbol);
			}
			case 5: {
				Symbol symbol;
				try {
					symbol = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
				}
				// Turns the primitive boolean into a Boolean object for Scheme.
				return form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
			}
			case 10: {
				form.addToFormDoAfterCreation(arg1);
				return Values.empty;
			}
			case 11: {
				form.sendError(arg1);
				return Values.empty;
			}
			case 12: {
				form.processException(arg1);
				return Values.empty;
			}
			case 25: {
				// The handler's own result is returned, unlike the void cases that return
				// Values.empty.
				return form.ExtendedWebViewer1$OnProgressChanged(arg1);
			}
			default: {
				return super.apply1(moduleMethod, arg1);
			}
		}
	}

	@Override
	public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
		// Only selectors 2, 3 and 6 cast their first argument; 7, 9 and 14 pass both arguments
		// through as Object.
		switch (moduleMethod.selector) {
			case 2: {
				Symbol symbol;
				try {
					symbol = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "add-to-form-environment", 1, arg1);
				}
				form.addToFormEnvironment(symbol, arg2);
				return Values.empty;
			}
			case 3: {
				Symbol symbol;
				try {
					symbol = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
				}
				return form.lookupInFormEnvironment(symbol, arg2);
			}
			case 6: {
				Symbol symbol;
				try {
					symbol = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
				}
				form.addToGlobalVarEnvironment(symbol, arg2);
				return Values.empty;
			}
			case 7: {
				form.addToEvents(arg1, arg2);
				return Values.empty;
			}
			case 9: {
				form.addToGlobalVars(arg1, arg2);
				return Values.empty;
			}
			case 14: {
				// Whatever lookupHandler returns goes back to the caller unchanged.
				return form.lookupHandler(arg1, arg2);
			}
			default: {
				return super.apply2(moduleMethod, arg1, arg2);
			}
		}
	}

	@Override
	public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		// Selector 13 casts its arguments in the order 1 to 4, so when several are wrong the
		// WrongType names the first one.
		switch (moduleMethod.selector) {
			case 8: {
				form.addToComponents(arg1, arg2, arg3, arg4);
				return Values.empty;
			}
			case 13: {
				Component component;
				try {
					component = (Component) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 1, arg1);
				}
				String componentName;
				try {
					componentName = (String) arg2;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 2, arg2);
				}
				String eventName;
				try {
					eventName = (String) arg3;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 3, arg3);
				}
				Object[] args;
				try {
					args = (Object[]) arg4;
				} catch (ClassCastException e) {
					throw new WrongType(e, "dispatchEvent", 4, arg4);
				}
				// dispatchEvent's boolean result is boxed, because apply4 must return an Object.
				return form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
			}
			default: {
				return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
			}
		}
	}

	/**
	 * Static thunks are called on os1 directly; handlers and $define need the form instance.
	 */
	@Override
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		// Selector numbers are local to os1. For example, 28 is Clock01$Timer here while os2$frame
		// maps 28 to AdMobInterstitial1$AdLoaded, so cases cannot be copied between the two
		// frames.
		switch (moduleMethod.selector) {
			case 15: {
				return os1.nullValueThunkBody();
			}
			case 16: {
				// $define is an instance call, so form must already be set; while form is null
				// this line throws NullPointerException.
				form.$define();
				return Values.empty;
			}
			case 17: {
				return os1.appPropertiesThunkBody();
			}
			case 18: {
				// The Initialize handler's result is passed back as is, and the same holds for the
				// other instance handlers at 28, 31 and 34.
				return form.os1$Initialize();
			}
			case 19: {
				return os1.horizontalArrangementSizeThunkBody();
			}
			case 20: {
				return os1.horizontalArrangementSizeAltThunkBody();
			}
			case 21: {
				return os1.labelAppearanceThunkBody();
			}
			case 22: {
				return os1.labelAppearanceAltThunkBody();
			}
			case 23: {
				return os1.webViewerSettingsThunkBody();
			}
			case 24: {
				return os1.webViewerSettingsAltThunkBody();
			}
			case 26: {
				return os1.clock01IntervalThunkBody();
			}
			case 27: {
				return os1.clock01IntervalAltThunkBody();
			}
			case 28: {
				return form.Clock01$Timer();
			}
			case 29: {
				return os1.adMobUnitIdThunkBody();
			}
			case 30: {
				return os1.adMobUnitIdAltThunkBody();
			}
			case 31: {
				return form.AdMobInterstitial1$AdLoaded();
			}
			case 32: {
				return os1.clock2IntervalThunkBody();
			}
			case 33: {
				return os1.clock2IntervalAltThunkBody();
			}
			case 34: {
				return form.Clock2$Timer();
			}
			default: {
				return super.apply0(moduleMethod);
			}
		}
	}
}
