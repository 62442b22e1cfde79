// Stand-in for App Inventor's YAIL runtime: the procedures that the compiled screens call to reach
// their form, set properties, call component methods and primitives, and signal errors.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.Language;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class runtime implements Runnable {
	public static final runtime $instance = new runtime();
	/**
	 * A built app never runs as the live-development REPL.
	 */
	public static final Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
	/**
	 * The form that names are looked up in.
	 */
	public static Form $Stthis$Mnform$St;

	@Override
	public void run() {
		Language.setDefaults(Scheme.getInstance());
	}

	public static void initRuntime() {
		setThisForm();
	}

	public static void setThisForm() {
		$Stthis$Mnform$St = Form.getActiveForm();
	}

	public static Object lookupInCurrentFormEnvironment(Symbol name) {
		return $Stthis$Mnform$St.lookupInFormEnvironment(name);
	}

	public static void addToCurrentFormEnvironment(Symbol name, Object value) {
		$Stthis$Mnform$St.addToFormEnvironment(name, value);
	}

	/**
	 * Makes the component in the current form at once, as $define would.
	 */
	public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName,
			Object initThunk) throws Throwable {
		Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) containerName));
		SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
		addToCurrentFormEnvironment((Symbol) componentName, component);
		if (initThunk != Boolean.FALSE) {
			Scheme.applyToArgs.apply1(initThunk);
		}
		$Stthis$Mnform$St.callInitialize(component);
		return component;
	}

	/**
	 * The component may be given by its name. The value is coerced to the type ('number, 'text,
	 * 'boolean or 'component) and passed to the component's setter of the property's name.
	 */
	public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
			throws Throwable {
		return invoke(component, property, new Object[]{coerce(value, type, property)});
	}

	public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types)
			throws Throwable {
		return invoke(componentName, methodName, coerceAll(args, types, methodName));
	}

	public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name)
			throws Throwable {
		return ((Procedure) procedure).applyN(coerceAll(args, types, name));
	}

	/**
	 * Component data reaches the handlers as it is.
	 */
	public static Object sanitizeComponentData(Object data) {
		// App Inventor's runtime turns Java collections and arrays into YAIL lists here, while
		// this stub returns every value unchanged.
		return data;
	}

	public static Object signalRuntimeError(Object message, Object errorType) {
		throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
	}

	public static String getDisplayRepresentation(Object value) {
		return String.valueOf(value);
	}

	/**
	 * Starts the screen of that name, an activity of the current form's package.
	 */
	public static Object openAnotherScreen(Object screenName) {
		Form form = $Stthis$Mnform$St;
		form.startActivity(new Intent().setClassName(form, form.getClass().getPackage().getName() + "." + screenName));
		return null;
	}

	public static Object closeScreen() {
		$Stthis$Mnform$St.finish();
		return null;
	}

	public static Object closeApplication() {
		$Stthis$Mnform$St.finishAffinity();
		return null;
	}

	private static Object[] coerceAll(Object args, Object types, Object where) {
		ArrayList<Object> values = new ArrayList<>();
		for (Object arg = args, type = types; arg instanceof Pair; arg = ((Pair) arg).getCdr(),
				type = ((Pair) type).getCdr()) {
			values.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar(), where));
		}
		return values.toArray();
	}

	private static Object coerce(Object value, Object type, Object where) {
		switch (type.toString()) {
			case "text":
				return String.valueOf(value);
			case "number":
				// Only a Number passes here; App Inventor's coerce-to-number also accepts a
				// numeric string such as "12", which this stub rejects with the error below.
				if (value instanceof Number) {
					return value;
				}
				break;
			case "boolean":
				if (value instanceof Boolean) {
					return value;
				}
				break;
			case "component":
				if (value instanceof Component) {
					return value;
				}
				break;
			default:
				return value;
		}
		throw new YailRuntimeError("The operation " + where + " cannot accept the argument "
				+ getDisplayRepresentation(value) + " as a " + type, "Bad arguments to " + where);
	}

	/**
	 * Calls the component's public method of that name that takes as many arguments; a number
	 * reaches an int parameter through intValue().
	 */
	private static Object invoke(Object component, Object name, Object[] args) throws Throwable {
		Object target = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
		for (Method method : target.getClass().getMethods()) {
			if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
				Class<?>[] parameterTypes = method.getParameterTypes();
				for (int i = 0; i < args.length; i++) {
					if (parameterTypes[i] == int.class) {
						args[i] = ((Number) args[i]).intValue();
					}
				}
				try {
					return method.invoke(target, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}
		throw new YailRuntimeError(target + " has no " + name + " taking " + args.length + " arguments",
				"Invalid property or method");
	}
}
