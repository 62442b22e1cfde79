// Stand-in for the Kawa runtime: the error for an argument or value of the wrong type.
package gnu.mapping;

/**
 * Here a plain RuntimeException; Kawa's WrongType is an IllegalArgumentException.
 */
public class WrongType extends RuntimeException {
	/**
	 * argNo is the 1-based position of the argument in procName; a value that is no argument
	 * (argNo below 1) is reported under procName alone.
	 */
	public WrongType(ClassCastException cause, String procName, int argNo, Object arg) {
		super((argNo > 0 ? "Argument #" + argNo + " (" + arg + ") to '" + procName + "'"
				: "Value (" + arg + ") for '" + procName + "'") + " has the wrong type", cause);
	}
}
