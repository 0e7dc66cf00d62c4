package common;

/**
 * A suspended computation, evaluated at most once (call-by-need). Copies of a node share their
 * thunks, so a value demanded through one copy is not computed again through another.
 */
public final class Thunk<T> {
	/**
	 * A null body, not a null value, marks the thunk as forced, because the forced value may
	 * itself be null.
	 */
	private Evaluable<T> body;
	private T value;

	public Thunk(final Evaluable<T> body) {
		this.body = body;
	}

	@SuppressWarnings("unchecked")
	public T eval() {
		if (body != null) {
			// A body may return another unforced value; it is forced before being remembered.
			value = (T) Util.demand(body.eval());
			// Dropping the body also releases everything its closure captured.
			body = null;
		}
		return value;
	}

	/**
	 * A lazy undecorated value: when forced, forces the decorated value given and undecorates it.
	 */
	public static Thunk<Object> transformUndecorate(final Object decorated, final OriginContext originCtx) {
		// The decorated value is forced only when this thunk is forced.
		return new Thunk<Object>(() -> ((DecoratedNode) Util.demand(decorated)).undecorate());
	}

	public interface Evaluable<T> {
		T eval();
	}
}
