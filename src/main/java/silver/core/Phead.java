package silver.core;

/**
 * head(l): the first element of l; an error on the empty list.
 */
public final class Phead {
	public static Object invoke(final common.OriginContext originCtx, final Object l) {
		// No empty check here; the empty case rests on ConsCell.head.
		return ((common.ConsCell) common.Util.demand(l)).head();
	}
}
