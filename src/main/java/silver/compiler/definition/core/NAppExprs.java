package silver.compiler.definition.core;

/**
 * Base type for the positional arguments of an application. Its inherited attributes are those
 * of Expr, at the same indices; its productions pass NExpr.copiedInherited on to their children.
 */
public abstract class NAppExprs extends common.Node {
	/**
	 * Inherited attributes share Expr's indices, so copying NExpr.copiedInherited to children
	 * needs no index translation.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AppExprs;
	public static final int num_syn_attrs = Init.count_syn__ON__AppExprs;

	protected NAppExprs(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	// Defaults for productions with no locals, forward, decoration sites or annotations.
	@Override public NAppExprs updateAnnos(final Object[] annos) { return this; }
	/**
	 * A node with no locals or forward is its own undecorated form.
	 */
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	/**
	 * A new type object is built on each call; a fixed type name with no parameters.
	 */
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"); }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAppExprs> {
		public @Override String getName() { return "silver:compiler:definition:core:AppExprs"; }
	}
	public static final common.RTTIManager.Nonterminalton<NAppExprs> nonterminalton = new Nonterminalton();
}
