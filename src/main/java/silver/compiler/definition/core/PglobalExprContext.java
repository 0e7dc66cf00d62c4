/*
 * Holds the context for expressions outside any production as a block context node. It has four
 * lazily demanded children and one annotation, sourceGrammar. Only one synthesized attribute is
 * set here, fullName, which is child 0 returned as is.
 */
package silver.compiler.definition.core;

import common.Lazy;

/**
 * The context of expressions outside any production (as in an instance's members): a full name,
 * the contexts in scope, the type and the flow graph, in the grammar sourceGrammar.
 */
public final class PglobalExprContext extends NBlockContext implements silver.compiler.definition.env.AsourceGrammar {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	private final Object[] children;
	/**
	 * Starts as whatever the constructor received and is replaced with its demanded value on the
	 * first read through the getter below.
	 */
	private Object sourceGrammar;

	public PglobalExprContext(final boolean isUnique, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_thisFlowGraph, final Object a_sourceGrammar) {
		this.children = new Object[] {c_fn, c_ctxs, c_ty, c_thisFlowGraph};
		this.sourceGrammar = a_sourceGrammar;
	}

	/**
	 * Demands and caches the annotation; the cast throws ClassCastException if the demanded value
	 * is not a StringCatter.
	 */
	@Override public common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { return (common.StringCatter) (sourceGrammar = common.Util.demand(sourceGrammar)); }
	@Override public String[] getAnnoNames() { return new String[] {"silver:compiler:definition:env:sourceGrammar"}; }
	/**
	 * Answers only for the sourceGrammar name and defers every other name to the superclass.
	 */
	@Override public Object getAnno(final String name) { return name.equals("silver:compiler:definition:env:sourceGrammar") ? getAnno_silver_compiler_definition_env_sourceGrammar() : super.getAnno(name); }
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return 4; }
	/**
	 * Returns this node unchanged, so the sourceGrammar stored at construction is kept.
	 */
	@Override public PglobalExprContext updateAnnos(final Object[] annos) { return this; }
	@Override public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override public String getName() { return "silver:compiler:definition:core:globalExprContext"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:BlockContext"); }

	static void initProductionAttributeDefinitions() {
		// Uses childAsIs rather than a decorated child, so fn is handed back in whatever form it
		// was stored.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = context -> context.childAsIs(0);
	}
}
