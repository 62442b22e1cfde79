// Stand-in for the Kawa runtime: a programming language, of which Scheme is the only one here.
package gnu.expr;

public abstract class Language {
	/** A no-op: Scheme is the only language here, so there is no default to switch. */
	public static void setDefaults(Language language) {
	}
}
