package silver.compiler.definition.core;

/**
 * Base type for expressions.
 */
public abstract class NExpr extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Expr;
	public static final int num_syn_attrs = Init.count_syn__ON__Expr;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NExpr(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * A node already decorated elsewhere, placed in a tree: decorating it there gives that node,
	 * which takes its inherited attributes from this place.
	 */
	public static final class DecorationSiteWrapper extends NExpr {
		private final common.DecoratedNode decorated;
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode decorated) {
			super(origin, false);
			this.decorated = decorated;
		}
		@Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.Lazy fwdParent) {
			return decorated.decoratedAt(parent, inhs, fwdParent);
		}
		@Override public Object getChild(final int index) { return null; }
		@Override public Object getChildLazy(final int index) { return null; }
		@Override public int getNumberOfChildren() { return 0; }
		@Override public String getName() { return decorated.getNode().getName(); }
		@Override public common.TypeRep getType() { return decorated.getNode().getType(); }
		@Override public DecorationSiteWrapper updateAnnos(final Object[] annos) { return this; }
		@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return decorated.undecorate(); }
	}

	// Defaults for productions with no locals, forward, decoration sites or annotations.
	@Override public NExpr updateAnnos(final Object[] annos) { return this; }
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

	/** The inherited attributes an Expr passes on unchanged to its Expr children and to its argument lists (which carry Expr's inherited attributes). */
	static final int[] copiedInherited = {Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr};
	/** Fills a child's row with copies of copiedInherited; returns the row. */
	static common.Lazy[] copyInherited(final common.Lazy[] row) {
		for (final int i : copiedInherited) row[i] = context -> context.inherited(i);
		return row;
	}

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NExpr> {
		public @Override String getName() { return "silver:compiler:definition:core:Expr"; }
	}
	public static final common.RTTIManager.Nonterminalton<NExpr> nonterminalton = new Nonterminalton();
}
