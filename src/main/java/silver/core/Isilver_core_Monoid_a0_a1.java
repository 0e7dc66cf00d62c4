package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Thunk;
import common.Util;

/**
 * Monoid instance for any Plus structure: append is its alt, mempty its empty, and concat joins a
 * list of structures from left to right, reaching later ones only when demanded.
 */
public class Isilver_core_Monoid_a0_a1 implements CMonoid {
	private final CPlus plus;

	public Isilver_core_Monoid_a0_a1(final CPlus plus) {
		this.plus = plus;
	}

	/**
	 * Append and mempty come straight from the Plus instance, so this monoid joins exactly as alt
	 * does.
	 */
	@Override public common.NodeFactory<? extends Object> getMember_append() { return plus.getMember_alt(); }
	@Override public Object getMember_mempty() { return plus.getMember_empty(); }
	@Override public common.NodeFactory<Object> getMember_concat() {
		return new common.NodeFactory<Object>() {
			@Override public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return concat(originCtx, Util.demandIndex(args, 0));
			}
			@Override public final common.TypeRep getType() {
				final common.TypeRep m = new common.VarTypeRep();
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), Isilver_core_Functor_List.list(m)), m);
			}
			@Override public final String toString() { return "silver:core:concat"; }
		};
	}

	/**
	 * The empty list gives mempty. Otherwise the head is appended to a thunk for the rest, so [a,
	 * b] becomes append(a, append(b, mempty)), built only as append demands it.
	 */
	Object concat(final OriginContext originCtx, final ConsCell l) {
		if (l.nil()) return getMember_mempty();
		return Util.demand(getMember_append().invoke(originCtx, new Object[] {l.headLazy(), new Thunk<Object>(() -> concat(originCtx, l.tail()))}, null));
	}
}
