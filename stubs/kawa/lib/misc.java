// Stand-in for the Kawa runtime: Scheme's symbol and promise procedures.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
	/** The interned symbol of that name, the same object for equal names. */
	public static SimpleSymbol string$To$Symbol(CharSequence name) {
		return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
	}

	public static String symbol$To$String(Symbol symbol) {
		return symbol.getName();
	}

	/** Forces a Promise; any other value is its own value. */
	public static Object force(Object value) throws Throwable {
		return value instanceof Promise ? ((Promise) value).force() : value;
	}
}
