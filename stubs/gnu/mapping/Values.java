// Stand-in for the Kawa runtime: multiple values, of which only the empty one is used.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
	/** The result of a procedure that returns nothing. */
	public static final Values empty = new Values();

	/** Hands value to out; the empty values hand it nothing. */
	public static void writeValues(Object value, Consumer out) {
		if (value != empty) {
			out.writeObject(value);
		}
	}
}
