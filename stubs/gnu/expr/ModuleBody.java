// Stand-in for the Kawa runtime: the frame that a compiled module's ModuleMethods call into.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A subclass switches on the ModuleMethod's selector: its matchN checks and stores the arguments
 * in the CallContext and answers 0, or a negative code to reject them, and its applyN runs the
 * call. These defaults reject every match and fail every apply.
 */
public abstract class ModuleBody {
	/** Answered by the default matchN methods: no method of this frame takes that call. */
	static final int NO_MATCH = -1;

	public int match0(ModuleMethod proc, CallContext ctx) {
		return NO_MATCH;
	}

	public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
		return NO_MATCH;
	}

	public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
		return NO_MATCH;
	}

	/**
	 * Kawa's ModuleBody also has match3 and apply3; this stub has neither, so ModuleMethod sends
	 * three arguments through matchN and applyN.
	 */
	public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
		return NO_MATCH;
	}

	/** Used for three or more than four arguments, and for a method with no maximum. */
	public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
		return NO_MATCH;
	}

	public Object apply0(ModuleMethod proc) throws Throwable {
		throw noBody(proc);
	}

	public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
		throw noBody(proc);
	}

	public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
		throw noBody(proc);
	}

	public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		throw noBody(proc);
	}

	public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
		throw noBody(proc);
	}

	/**
	 * Ends a module body's run: puts the saved consumer back, then rethrows th, if any, unchecked.
	 */
	public static void runCleanup(CallContext ctx, Throwable th, Consumer savedConsumer) {
		ctx.consumer = savedConsumer;
		if (th != null) {
			ModuleBody.<RuntimeException>sneakyThrow(th);
		}
	}

	private static IllegalStateException noBody(ModuleMethod proc) {
		return new IllegalStateException("no body for " + proc + " (selector " + proc.selector + ")");
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> void sneakyThrow(Throwable th) throws T {
		throw (T) th;
	}
}
