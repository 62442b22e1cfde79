// Stand-in for the Kawa runtime: an exact integer, held here in a long.
package gnu.math;

public class IntNum extends Number {
	private final long value;

	private IntNum(long value) {
		this.value = value;
	}

	public static IntNum make(int value) {
		return new IntNum(value);
	}

	/**
	 * The two's-complement integer of up to two 32-bit words, lowest first: {-16777216, 0} is
	 * 4278190080.
	 */
	public static IntNum make(int[] words) {
		// Words past the second are shifted out of the long here, where Kawa's IntNum keeps
		// integers of any size.
		long value = words.length > 0 && words[words.length - 1] < 0 ? -1 : 0;
		for (int i = words.length - 1; i >= 0; i--) {
			value = value << 32 | words[i] & 0xFFFFFFFFL;
		}
		return new IntNum(value);
	}

	/** The low 32 bits, so 4278190080 gives 0xFF000000. */
	@Override
	public int intValue() {
		return (int) value;
	}

	@Override
	public long longValue() {
		return value;
	}

	@Override
	public float floatValue() {
		return value;
	}

	@Override
	public double doubleValue() {
		return value;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof IntNum && ((IntNum) other).value == value;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(value);
	}

	@Override
	public String toString() {
		return Long.toString(value);
	}
}
