package silver.compiler.definition.core;

import common.Lazy;

/**
 * The left-hand side that is the production's own node (top), named by q (given decorated).
 */
public final class PlhsDefLHS extends NDefLHS {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	private Object child_q;

	public PlhsDefLHS(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_q) {
		super(origin, isUnique);
		this.child_q = c_q;
	}

	@Override public boolean isChildDecorable(final int index) { return true; }
	@Override public Object getChild(final int index) { return child_q = common.Util.demand(child_q); }
	@Override public Object getChildLazy(final int index) { return child_q; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:lhsDefLHS"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = context -> context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
	}
}
