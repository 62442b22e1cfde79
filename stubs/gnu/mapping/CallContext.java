// Stand-in for the Kawa runtime: the per-thread state of a procedure call.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

/**
 * A ModuleBody's matchN stores the checked arguments in value1 to value4, their count in pc and
 * the procedure in proc; the call then reads them back. consumer receives a module body's output.
 */
public class CallContext {
	private static final ThreadLocal<CallContext> CURRENT = ThreadLocal.withInitial(CallContext::new);

	public Consumer consumer = VoidConsumer.instance;
	public Procedure proc;
	public int pc;
	public Object value1;
	public Object value2;
	public Object value3;
	public Object value4;

	public static CallContext getInstance() {
		return CURRENT.get();
	}
}
