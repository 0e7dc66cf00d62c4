package common;

/**
 * A function value: a production's constructor, a function, or a lambda. Arguments may be
 * unforced; named arguments (annotations) come separately and may be null when there are none.
 */
public abstract class NodeFactory<T> {
	public NodeFactory() {}

	public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

	public abstract TypeRep getType();

	/**
	 * Partial application: fixes the positional arguments at indices (ascending) to args; the
	 * result takes the other positional arguments, in order.
	 */
	public NodeFactory<T> invokePartial(final int[] indices, final Object[] args) {
		final NodeFactory<T> whole = this;
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext originCtx, final Object[] rest, final Object[] namedArgs) {
				// Fixed arguments go at their indices and the rest fill the gaps in order: indices
				// [1], args [X], rest [A, B] gives [A, X, B]. The indices must be ascending.
				final Object[] all = new Object[indices.length + rest.length];
				int given = 0;
				int taken = 0;
				for (int i = 0; i < all.length; i++) {
					all[i] = given < indices.length && indices[given] == i ? args[given++] : rest[taken++];
				}
				// Named arguments pass through unchanged.
				return whole.invoke(originCtx, all, namedArgs);
			}

			@Override
			public TypeRep getType() {
				return FunctionTypeRep.applied(whole.getType(), indices, new int[0], new int[0]);
			}

			@Override
			public String toString() {
				return "partial application of " + whole;
			}
		};
	}

	/**
	 * Named partial application: the named arguments at openNamed are left open and become the
	 * result's positional parameters, after its own positional ones and in that order; those at
	 * suppliedNamed are given by args.
	 */
	public NodeFactory<T> invokeNamedPartial(final int[] openNamed, final int[] suppliedNamed, final Object[] args) {
		final NodeFactory<T> whole = this;
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext originCtx, final Object[] positional, final Object[] ignored) {
				// The last openNamed.length positional arguments are the opened named ones; own is
				// how many are truly positional.
				final int own = positional.length - openNamed.length;
				// Together, suppliedNamed and openNamed must cover every named index once.
				// openNamed [0], suppliedNamed [1], args [Y], positional [A, X] gives named [X, Y]
				// and a call with [A].
				final Object[] named = new Object[suppliedNamed.length + openNamed.length];
				for (int i = 0; i < suppliedNamed.length; i++) {
					named[suppliedNamed[i]] = args[i];
				}
				for (int i = 0; i < openNamed.length; i++) {
					named[openNamed[i]] = positional[own + i];
				}
				return whole.invoke(originCtx, java.util.Arrays.copyOf(positional, own), named);
			}

			@Override
			public TypeRep getType() {
				return FunctionTypeRep.applied(whole.getType(), new int[0], suppliedNamed, openNamed);
			}

			@Override
			public String toString() {
				return "partial application of " + whole;
			}
		};
	}
}
