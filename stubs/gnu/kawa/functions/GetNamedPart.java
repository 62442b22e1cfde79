// Stand-in for the Kawa runtime: object:name, a method of an object taken as a procedure.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;

public class GetNamedPart {
	/**
	 * apply2(object, name) gives a procedure whose apply0 calls the object's public no-argument
	 * method of that name.
	 */
	public static final Procedure getNamedPart = new Procedure() {
		@Override
		public Object apply2(Object object, Object name) {
			return new Procedure() {
				@Override
				public Object apply0() throws Throwable {
					try {
						return object.getClass().getMethod(name.toString()).invoke(object);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
			};
		}
	};
}
