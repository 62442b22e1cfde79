// Stand-in for the Kawa runtime: set-field!, the write of an object's public field by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet {
	/** apply3(object, name, value) stores value in the object's public field of that name. */
	public static final Procedure set$Mnfield$Ex = new Procedure() {
		@Override
		public Object apply3(Object object, Object name, Object value) throws Throwable {
			object.getClass().getField(name.toString()).set(object, value);
			return Values.empty;
		}
	};
}
