package silver.core;

/**
 * new(d): the undecorated term of the decorated node d.
 */
public final class Pnew {
	public static common.Node invoke(final common.OriginContext originCtx, final Object d) {
		// Throws ClassCastException when d does not demand to a decorated node.
		return ((common.DecoratedNode) common.Util.demand(d)).undecorate();
	}
}
