/*
 * Defines the sequencing of two production statements, h then t. Unparse puts the first
 * statement's unparse, a newline and the second's together. Both children receive the same six
 * inherited attributes, copied unchanged from this node. The definitions go into static tables
 * when initProductionAttributeDefinitions runs, and inherited slots outside copiedInherited stay
 * null for both children.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The statement h followed by the statement t.
 */
public final class PproductionStmtAppend extends NProductionStmt {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Two rows, for h and t, each sized by this node's own inherited count because both children
	 * are ProductionStmt too.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[num_inh_attrs], new Lazy[num_inh_attrs]};

	private final Object[] children;

	public PproductionStmtAppend(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) {
		super(origin, isUnique);
		this.children = new Object[] {c_h, c_t};
	}

	/**
	 * Both children are statements, so every index is decorable.
	 */
	@Override public boolean isChildDecorable(final int index) { return true; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:productionStmtAppend"; }

	/** The inherited attributes passed on unchanged to both statements. */
	static final int[] copiedInherited = {Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt, Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt, Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt, Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt, Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt};

	static void initProductionAttributeDefinitions() {
		// Produces h + ("\n" + t); with h unparsing as "a" and t as "b" the result is "a\nb", with
		// no trailing newline.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt), new StringCatter(new StringCatter("\n"), (StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt)));
		// Each iteration's i is a fresh final variable, so every lambda reads its own attribute
		// index rather than the last one.
		for (final int i : copiedInherited) childInheritedAttributes[0][i] = context -> context.inherited(i);
		// The second child gets exactly the same list, so adding an attribute to copiedInherited
		// passes it to both statements.
		for (final int i : copiedInherited) childInheritedAttributes[1][i] = context -> context.inherited(i);
	}
}
