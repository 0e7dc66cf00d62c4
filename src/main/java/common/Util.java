package common;

/**
 * Small helpers used throughout generated code.
 */
public final class Util {
	private Util() {}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object o) {
		return (T) o;
	}

	/** Forces a possibly suspended value, however deeply suspended. */
	public static Object demand(Object o) {
		// A thunk's value may be another thunk, so this loops until it reaches a value that is not
		// a thunk.
		while (o instanceof Thunk) {
			o = ((Thunk<?>) o).eval();
		}
		return o;
	}

	@SuppressWarnings("unchecked")
	public static <T> T demandIndex(final Object[] args, final int i) {
		// Forces args[i]. The cast is unchecked, so a wrong type fails only where the result is
		// used.
		return (T) demand(args[i]);
	}

	/** The names joined by ", ", or ifEmpty when there are none; used in error messages. */
	public static String namesToString(final String[] names, final String ifEmpty) {
		// For example, {"a", "b"} gives "a, b", and an empty array gives ifEmpty.
		return names.length == 0 ? ifEmpty : String.join(", ", names);
	}
}
