// Stand-in for the Kawa runtime: a Scheme list, either Empty or a chain of Pairs.
package gnu.lists;

public class LList {
	/** The empty list, the one LList that is not a Pair. */
	public static final LList Empty = new LList();

	LList() {
	}

	public static LList list2(Object first, Object second) {
		return new Pair(first, new Pair(second, Empty));
	}

	public static LList list4(Object first, Object second, Object third, Object fourth) {
		return new Pair(first, new Pair(second, new Pair(third, new Pair(fourth, Empty))));
	}

	/** A new list of args from index start on. */
	public static LList makeList(Object[] args, int start) {
		LList list = Empty;
		for (int i = args.length - 1; i >= start; i--) {
			list = new Pair(args[i], list);
		}
		return list;
	}

	/** Reverses list by turning its pairs' cdrs around, and returns the new first pair. */
	public static LList reverseInPlace(Object list) {
		LList reversed = Empty;
		while (list instanceof Pair) {
			Pair pair = (Pair) list;
			list = pair.cdr;
			pair.cdr = reversed;
			reversed = pair;
		}
		return reversed;
	}
}
