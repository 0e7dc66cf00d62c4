/*
 * A production statement with no children whose only equation makes it unparse to the empty
 * string.
 */
package silver.compiler.definition.core;

import common.Lazy;

/**
 * The empty statement: it unparses to nothing.
 */
public final class PemptyProductionStmt extends NProductionStmt {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PemptyProductionStmt(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * With no children, every index gives null and the count is 0.
	 */
	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:emptyProductionStmt"; }

	static void initProductionAttributeDefinitions() {
		// unparse is the only slot set; the other synthesized slots stay empty for this
		// production.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = context -> new common.StringCatter("");
	}
}
