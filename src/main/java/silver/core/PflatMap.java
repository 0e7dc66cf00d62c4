package silver.core;

/**
 * flatMap(f, l): the results of f on the elements of l, joined with the Monoid instance's concat.
 */
public final class PflatMap {
	public static Object invoke(final common.OriginContext originCtx, final CMonoid m, final Object f, final Object l) {
		// Maps first, then hands the whole mapped list to concat in a single call.
		final common.ConsCell mapped = new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {f, l}, null);
		return m.getMember_concat().invoke(originCtx, new Object[] {mapped}, null);
	}
}
