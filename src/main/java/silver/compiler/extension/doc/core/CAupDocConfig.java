package silver.compiler.extension.doc.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

/**
 * Collection attribute upDocConfig: the base list (empty when none is set) followed by every piece, in
 * the order they were added.
 */
public class CAupDocConfig extends common.CollectionAttribute {
	public CAupDocConfig(final int i) { super(i); }
	public @Override Object eval(final DecoratedNode context) {
		ConsCell l = (ConsCell) getBase().eval(context);
		for (final Lazy piece : getPieces()) {
			l = (ConsCell) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(context.originCtx, new Object[] {l, piece.eval(context)}, null);
		}
		return l;
	}
}
