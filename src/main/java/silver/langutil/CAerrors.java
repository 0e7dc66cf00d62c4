package silver.langutil;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.Thunk;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

/**
 * Collection attribute errors: the base list followed by every contributed piece, in registration
 * order, joined with the list semigroup's append; a piece is evaluated when the list reaches it.
 * The other list collections extend it.
 */
public class CAerrors extends common.CollectionAttribute {
	public CAerrors(final int i) { super(i); }

	@Override public Object eval(final DecoratedNode context) {
		final NodeFactory<?> append = new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append();
		Object l = this.getBase().eval(context);
		for (final Lazy piece : this.getPieces()) {
			// This nests to the left, giving append(append(base, p1), p2) for pieces p1, p2. The
			// thunk delays each piece until append needs it.
			l = append.invoke(context.originCtx, new Object[] {l, new Thunk<Object>(() -> piece.eval(context))}, null);
		}
		// Only the outer list value is forced, so later pieces stay unevaluated.
		return common.Util.demand(l);
	}
}
