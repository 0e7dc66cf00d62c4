/*
 * Evaluates a list-valued collection attribute by appending the list from each piece, in index
 * order, after the base list.
 */
package silver.compiler.analysis.uniqueness;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAsharedRefs extends common.CollectionAttribute {
	public CAsharedRefs(final int i) { super(i); }
	public @Override Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		ConsCell l = (ConsCell)this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); i++) {
			// For base [a] and pieces [b] and [c], l becomes [a,b] and then [a,b,c]; with no
			// pieces the base list is returned unchanged.
			l = (ConsCell)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(context.originCtx, new Object[] {l, (ConsCell)this.getPieces().get(i).eval(context)}, null);
		}
		return l;
	}
}
