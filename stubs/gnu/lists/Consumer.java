// Stand-in for the Kawa runtime: a receiver of the values that a module body writes.
package gnu.lists;

public interface Consumer {
	void writeObject(Object value);
}
