/*
 * Implements map for lists as a function value. The invoke method forces the function and the
 * list, then builds the result lazily. Each head of the result is a thunk applying f to the
 * original head, and each tail is a thunk mapping the rest. Nothing beyond the first cell is
 * computed until it is demanded.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;

/**
 * Functor instance for lists: map(f, l) applies f to each element, lazily: an element's result,
 * and the rest of the list, are computed only when demanded.
 */
public class Isilver_core_Functor_List implements CFunctor {
	@Override public NodeFactory<ConsCell> getMember_map() {
		return new NodeFactory<ConsCell>() {
			@Override public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both the function and the list are forced up front; only the per-element work is
				// deferred.
				return map(originCtx, Util.demandIndex(args, 0), Util.demandIndex(args, 1));
			}
			@Override public final TypeRep getType() {
				final TypeRep a = new common.VarTypeRep();
				final TypeRep b = new common.VarTypeRep();
				final TypeRep f = new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), a), b);
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), f), list(a)), list(b));
			}
			@Override public final String toString() { return "silver:core:map"; }
		};
	}

	static TypeRep list(final TypeRep a) { return new common.AppTypeRep(new common.BaseTypeRep("[]"), a); }

	static ConsCell map(final OriginContext originCtx, final NodeFactory<?> f, final ConsCell l) {
		// An empty list maps to the empty list without touching f.
		if (l.nil()) return ConsCell.nil;
		final Object h = l.headLazy();
		// The head is passed to f unforced, and f runs only when this result head is demanded. For
		// example, mapping over [1,2,3] builds one cell now, and the cells for 2 and 3 only when
		// the tail is read.
		return new ConsCell(new Thunk<Object>(() -> f.invoke(originCtx, new Object[] {h}, null)), new Thunk<ConsCell>(() -> map(originCtx, f, l.tail())));
	}
}
