package silver.core;

/**
 * getTermThatWasDecorated(d): the very term that the decorated node d decorates.
 */
public final class PgetTermThatWasDecorated {
	public static common.Node invoke(final common.OriginContext originCtx, final Object d) {
		// Fails with a cast error unless d demands to a DecoratedNode.
		return ((common.DecoratedNode) common.Util.demand(d)).getNode();
	}
}
