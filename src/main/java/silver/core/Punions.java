package silver.core;

/**
 * unions(ls): the elements of the lists in ls, in order, without duplicates under the Eq instance.
 */
public final class Punions {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final CEq eq, final Object ls) {
		// The lists are concatenated first. nub then drops later duplicates, keeping first
		// occurrences in order.
		final Object all = new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat().invoke(originCtx, new Object[] {ls}, null);
		return Pnub.invoke(originCtx, eq, all);
	}
}
