package silver.compiler.definition.flow.ast;

/**
 * Collection attribute prodGraphContribs: the base list followed by every contributed piece, in order.
 */
public class CAprodGraphContribs extends common.CollectionAttribute {
	public CAprodGraphContribs(final int i) { super(i); }
	@Override public Object eval(final common.DecoratedNode context) {
		common.ConsCell l = (common.ConsCell) common.Util.demand(getBase().eval(context));
		for (final common.Lazy piece : getPieces()) {
			l = (common.ConsCell) new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(context.originCtx, new Object[] {l, piece.eval(context)}, null);
		}
		return l;
	}
}
