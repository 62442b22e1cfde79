// Stand-in for the Kawa runtime: the Scheme language and the procedures the screens call on it.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class Scheme extends Language {
	private static final Scheme INSTANCE = new Scheme();

	/** apply2(proc, list) calls proc with the items of list as its arguments. */
	public static final Procedure apply = new Procedure() {
		@Override
		public Object apply2(Object proc, Object list) throws Throwable {
			Object[] args = new Object[count(list)];
			for (int i = 0; i < args.length; i++) {
				args[i] = ((Pair) list).getCar();
				list = ((Pair) list).getCdr();
			}
			return ((Procedure) proc).applyN(args);
		}
	};

	/** apply1(proc) calls proc with no argument. */
	public static final Procedure applyToArgs = new Procedure() {
		@Override
		public Object apply1(Object proc) throws Throwable {
			return ((Procedure) proc).apply0();
		}
	};

	/** Whether the first number is at least the second, by value. */
	public static final Procedure numGEq = new Procedure() {
		// Only two numbers are compared here; Kawa's >= takes any count of arguments.
		@Override
		public Object apply2(Object first, Object second) {
			Number a = (Number) first;
			Number b = (Number) second;
			boolean inexact = a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float;
			return (inexact ? a.doubleValue() >= b.doubleValue() : a.longValue() >= b.longValue()) ? Boolean.TRUE
					: Boolean.FALSE;
		}
	};

	private Scheme() {
	}

	public static Scheme getInstance() {
		return INSTANCE;
	}

	private static int count(Object list) {
		int count = 0;
		for (; list instanceof Pair; list = ((Pair) list).getCdr()) {
			count++;
		}
		return count;
	}
}
