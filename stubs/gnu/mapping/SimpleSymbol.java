// Stand-in for the Kawa runtime: a symbol kept in one table, so each name has one symbol object.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
	private static final ConcurrentHashMap<String, SimpleSymbol> INTERNED = new ConcurrentHashMap<>();

	public SimpleSymbol(String name) {
		super(name);
	}

	/**
	 * Returns the interned symbol of this name: this one if it is the first of that name, else the
	 * one interned before it.
	 */
	public Object readResolve() {
		SimpleSymbol known = INTERNED.putIfAbsent(getName(), this);
		return known == null ? this : known;
	}
}
