package silver.core;

/**
 * null(l): whether l is the empty list.
 */
public final class Pnull {
	public static Boolean invoke(final common.OriginContext originCtx, final Object l) {
		// Only the first cell of l is forced, never its elements.
		return ((common.ConsCell) common.Util.demand(l)).nil();
	}
}
