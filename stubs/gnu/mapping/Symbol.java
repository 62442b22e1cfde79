// Stand-in for the Kawa runtime: a symbol, a name that Scheme code compares by identity.
package gnu.mapping;

public class Symbol {
	private final String name;

	public Symbol(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
