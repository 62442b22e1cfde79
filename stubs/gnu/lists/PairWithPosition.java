// Stand-in for the Kawa runtime: a pair read from a source file.
package gnu.lists;

/** The source position only served Kawa's error messages, so it is not kept here. */
public class PairWithPosition extends Pair {
	PairWithPosition(Object car, Object cdr) {
		super(car, cdr);
	}

	public static PairWithPosition make(Object car, Object cdr, String file, int position) {
		return new PairWithPosition(car, cdr);
	}
}
