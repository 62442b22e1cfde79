// Stand-in for the Kawa runtime: Scheme's list procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
	public static final Procedure car = new Part(0, false);
	public static final Procedure cdr = new Part(0, true);
	public static final Procedure cadr = new Part(1, false);
	public static final Procedure caddr = new Part(2, false);
	public static final Procedure cadddr = new Part(3, false);

	public static Pair cons(Object car, Object cdr) {
		return Pair.make(car, cdr);
	}

	/** A new list of the items of list in reverse order; list itself is left as it is. */
	public static LList reverse(LList list) {
		LList reversed = LList.Empty;
		for (Object rest = list; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
			reversed = Pair.make(((Pair) rest).getCar(), reversed);
		}
		return reversed;
	}

	/** Takes the cdr skip times, then the car, or the cdr when tail is set. */
	private static class Part extends Procedure {
		private final int skip;
		private final boolean tail;

		Part(int skip, boolean tail) {
			this.skip = skip;
			this.tail = tail;
		}

		@Override
		public Object apply1(Object list) {
			// A non-pair ends in a ClassCastException here, where Kawa reports a WrongType error.
			Pair pair = (Pair) list;
			for (int i = 0; i < skip; i++) {
				pair = (Pair) pair.getCdr();
			}
			return tail ? pair.getCdr() : pair.getCar();
		}
	}
}
