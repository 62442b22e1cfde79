// Stand-in for the Kawa runtime: a procedure of a compiled module, run by its frame's selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * numArgs packs the argument counts: the minimum in the low 12 bits and the maximum above them,
 * where a negative maximum (as in -4096) means there is none. A method with no maximum is matched
 * and applied through the frame's matchN and applyN whatever the count, and so are three or more
 * than four arguments.
 */
public class ModuleMethod extends Procedure {
	/** A match answer of this code combined with a 1-based argument index rejects that argument. */
	private static final int WRONG_TYPE = -786432;

	public final ModuleBody module;
	public final int selector;
	private final Object name;
	private final int numArgs;

	public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
		this.module = module;
		this.selector = selector;
		this.name = name;
		this.numArgs = numArgs;
	}

	@Override
	public Object apply0() throws Throwable {
		return applyN(new Object[0]);
	}

	@Override
	public Object apply1(Object arg1) throws Throwable {
		return applyN(new Object[] {arg1});
	}

	@Override
	public Object apply2(Object arg1, Object arg2) throws Throwable {
		return applyN(new Object[] {arg1, arg2});
	}

	@Override
	public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
		return applyN(new Object[] {arg1, arg2, arg3});
	}

	@Override
	public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		return applyN(new Object[] {arg1, arg2, arg3, arg4});
	}

	/**
	 * Checks the count, lets the frame match the arguments, then runs the frame's apply method
	 * with the values that the match stored in the CallContext.
	 */
	@Override
	public Object applyN(Object[] args) throws Throwable {
		int count = args.length;
		int max = numArgs >> 12;
		if (count < (numArgs & 0xFFF) || (max >= 0 && count > max)) {
			throw wrongArguments(count);
		}
		CallContext ctx = CallContext.getInstance();
		boolean spread = max < 0 || count == 3 || count > 4;
		int code;
		if (spread) {
			code = module.matchN(this, args, ctx);
		} else if (count == 0) {
			code = module.match0(this, ctx);
		} else if (count == 1) {
			code = module.match1(this, args[0], ctx);
		} else if (count == 2) {
			code = module.match2(this, args[0], args[1], ctx);
		} else {
			code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
		}
		if (code < 0) {
			int argNo = code & 0xFFFF;
			if (code - argNo == WRONG_TYPE) {
				throw new WrongType(null, String.valueOf(name), argNo, args[argNo - 1]);
			}
			throw wrongArguments(count);
		}
		if (spread) {
			return module.applyN(this, args);
		}
		switch (count) {
			case 0:
				return module.apply0(this);
			case 1:
				return module.apply1(this, ctx.value1);
			case 2:
				return module.apply2(this, ctx.value1, ctx.value2);
			default:
				return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
		}
	}

	@Override
	public String toString() {
		return "#<procedure " + name + ">";
	}
}
