package silver.compiler.definition.core;

/**
 * Base type for the named arguments of an application; inherited attributes as AppExprs.
 */
public abstract class NAnnoAppExprs extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__AnnoAppExprs;
	public static final int num_syn_attrs = Init.count_syn__ON__AnnoAppExprs;

	protected NAnnoAppExprs(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	// Defaults for productions with no locals, forward, decoration sites or annotations.
	@Override public NAnnoAppExprs updateAnnos(final Object[] annos) { return this; }
	/**
	 * A node with no locals or forward is its own undecorated form.
	 */
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	/**
	 * A new type object is built on each call; a fixed type name with no parameters.
	 */
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"); }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAnnoAppExprs> {
		public @Override String getName() { return "silver:compiler:definition:core:AnnoAppExprs"; }
	}
	public static final common.RTTIManager.Nonterminalton<NAnnoAppExprs> nonterminalton = new Nonterminalton();
}
