package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * A single named argument.
 */
public final class PoneAnnoAppExprs extends NAnnoAppExprs {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NAnnoExpr.num_inh_attrs]};

	private final Object[] children;

	public PoneAnnoAppExprs(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_a) {
		super(origin, isUnique);
		this.children = new Object[] {c_a};
	}

	@Override public boolean isChildDecorable(final int index) { return true; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:oneAnnoAppExprs"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs] = context -> (StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr);
		NExpr.copyInherited(childInheritedAttributes[0]);
	}
}
