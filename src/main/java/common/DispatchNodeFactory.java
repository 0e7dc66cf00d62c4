package common;

/**
 * A dispatch to an implementing production: given the production's extra arguments, it gives a
 * function of the dispatch signature's arguments, which builds the production with the extra
 * arguments first and the signature's after them.
 */
public class DispatchNodeFactory<T> extends NodeFactory<NodeFactory<T>> {
	private final NodeFactory<? extends T> prod;
	private final int numSigArgs;

	public DispatchNodeFactory(final NodeFactory<? extends T> prod, final int numSigArgs) {
		this.prod = prod;
		this.numSigArgs = numSigArgs;
	}

	@Override
	public NodeFactory<T> invoke(final OriginContext originCtx, final Object[] extraArgs, final Object[] namedArgs) {
		// Extra arguments fill positions 0..n-1, so they come before the signature's. Named
		// arguments are ignored.
		final int[] extraPositions = new int[extraArgs.length];
		for (int i = 0; i < extraPositions.length; i++) {
			extraPositions[i] = i;
		}
		return Util.uncheckedCast(prod.invokePartial(extraPositions, extraArgs));
	}

	@Override
	public TypeRep getType() {
		final TypeRep prodType = prod.getType();
		// The extras are the positional parameters that are not in the signature. With 5
		// positional and 2 in the signature, it takes 3 and gives a function of the other 2.
		return FunctionTypeRep.curried(prodType, FunctionTypeRep.positionalArity(prodType) - numSigArgs);
	}

	@Override
	public String toString() {
		return "dispatch to " + prod;
	}
}
