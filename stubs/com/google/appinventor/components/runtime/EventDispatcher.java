// Stand-in for App Inventor's component runtime: which component names a form handles each event
// for, and the call that fires a component's event.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
	private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

	private EventDispatcher() {
	}

	public static void registerEventForDelegation(HandlesEventDispatching form, String componentName,
			String eventName) {
		registry.computeIfAbsent(form, key -> new HashMap<>())
				.computeIfAbsent(eventName, key -> new LinkedHashSet<>())
				.add(componentName);
	}

	public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName,
			String eventName) {
		names(form, eventName).remove(componentName);
	}

	/**
	 * Makes the component's form the current one and offers it the event under each name
	 * registered for it, until one handles it. A copy is walked, since the form may unregister a
	 * name meanwhile.
	 */
	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		Form form = component.getDispatchDelegate();
		Form.activeForm = form;
		for (String componentName : new ArrayList<>(names(form, eventName))) {
			if (form.dispatchEvent(component, componentName, eventName, args)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The name that a handler is bound under, such as "Clock01$Timer".
	 */
	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}

	private static Set<String> names(HandlesEventDispatching form, String eventName) {
		return registry.getOrDefault(form, new HashMap<>()).getOrDefault(eventName, new LinkedHashSet<>());
	}
}
