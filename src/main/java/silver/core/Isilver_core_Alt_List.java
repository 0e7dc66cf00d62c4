package silver.core;

import common.ConsCell;
import common.Util;

/**
 * Alt instance for lists: the choice between two lists is their concatenation.
 */
public class Isilver_core_Alt_List implements CAlt {
	@Override public common.NodeFactory<ConsCell> getMember_alt() {
		return new common.NodeFactory<ConsCell>() {
			@Override public final ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The first list is forced now, while the second is passed unforced.
				return append(Util.demandIndex(args, 0), args[1]);
			}
			@Override public final common.TypeRep getType() {
				final common.TypeRep list = new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep());
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), list), list), list);
			}
			@Override public final String toString() { return "silver:core:alt"; }
		};
	}

	/** The elements of l followed by those of the lazy list rest, which is forced only when reached. */
	static ConsCell append(final ConsCell l, final Object rest) {
		// With an empty first list, the result is the second list itself, forced and not copied.
		if (l.nil()) return (ConsCell) Util.demand(rest);
		// Heads stay lazy and the rest is built only when reached. For [1,2] and [3], the result
		// is 1, 2, 3.
		return new ConsCell(l.headLazy(), new common.Thunk<ConsCell>(() -> append(l.tail(), rest)));
	}
}
