/*
 * Abstract base for ProductionStmt nodes: static tables sized from the Init counts map attribute
 * indices to names and to default synthesized equations, and fixed defaults give the type, the
 * undecorated form and the annotation update, which productions may override.
 */
package silver.compiler.definition.core;

/**
 * Base type for statements in a production body.
 */
public abstract class NProductionStmt extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__ProductionStmt;
	public static final int num_syn_attrs = Init.count_syn__ON__ProductionStmt;
	/**
	 * Slots start null and are read straight by index; any index at or past the count throws.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NProductionStmt(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Indexed by synthesized attribute; getDefaultSynthesized returns the slot as is, null if
	 * unset.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NProductionStmt> {
		public @Override String getName() { return "silver:compiler:definition:core:ProductionStmt"; }
	}
	public static final common.RTTIManager.Nonterminalton<NProductionStmt> nonterminalton = new Nonterminalton();
	// Defaults for productions with no locals, forward, decoration sites or annotations.
	@Override public NProductionStmt updateAnnos(final Object[] annos) { return this; }
	/**
	 * Ignores context and returns this node unchanged.
	 */
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
}
