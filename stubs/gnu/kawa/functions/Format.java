// Stand-in for the Kawa runtime: Scheme's format, with only the ~A directive the screens use.
package gnu.kawa.functions;

public class Format {
	/** Fills each ~A in format with the display form of the next argument; column is unused. */
	public static String formatToString(int column, String format, Object... args) {
		StringBuilder text = new StringBuilder();
		int next = 0;
		for (int i = 0; i < format.length(); i++) {
			if (format.startsWith("~A", i)) {
				text.append(args[next++]);
				i++;
			} else {
				text.append(format.charAt(i));
			}
		}
		return text.toString();
	}
}
