// Stand-in for the Kawa runtime: make, the constructor call by class name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
	/**
	 * apply2(className, arg) gives a new instance of that class through its public one-argument
	 * constructor that accepts arg.
	 */
	public static final Procedure make = new Procedure() {
		@Override
		public Object apply2(Object className, Object arg) throws Throwable {
			for (Constructor<?> constructor : Class.forName(className.toString()).getConstructors()) {
				Class<?>[] types = constructor.getParameterTypes();
				if (types.length == 1 && (arg == null ? !types[0].isPrimitive() : types[0].isInstance(arg))) {
					try {
						return constructor.newInstance(arg);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
			}
			throw new NoSuchMethodException(className + "(" + arg + ")");
		}
	};
}
