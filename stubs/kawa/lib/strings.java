// Stand-in for the Kawa runtime: Scheme's string-append, and the frame of its procedure.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;

public class strings extends ModuleBody {
	/** string-append as a procedure; -4096 sets no minimum and no maximum count. */
	public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

	private strings() {
	}

	/** A new string of the parts' text, one after the other. */
	public static FString stringAppend(Object... parts) {
		StringBuilder text = new StringBuilder();
		for (Object part : parts) {
			text.append(part);
		}
		return new FString(text.toString());
	}

	@Override
	public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
		// Reports a match without storing args or proc in ctx, which Kawa's matchN does before
		// returning 0.
		return 0;
	}

	@Override
	public Object applyN(ModuleMethod proc, Object[] args) {
		return stringAppend(args);
	}
}
