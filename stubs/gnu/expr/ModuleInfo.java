// Stand-in for the Kawa runtime: the registry of loaded modules.
package gnu.expr;

public class ModuleInfo {
	/** A no-op: nothing here looks a module up once it is loaded. */
	public static void register(Object module) {
	}
}
