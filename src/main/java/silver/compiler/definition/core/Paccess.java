package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The access e.q of attribute q on the expression e.
 */
public final class Paccess extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = {new Lazy[num_inh_attrs], null, new Lazy[NQNameAttrOccur.num_inh_attrs]};

	private final Object[] children;

	public Paccess(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_dot, final Object c_q) {
		super(origin, isUnique);
		this.children = new Object[] {c_e, c_dot, c_q};
	}

	@Override public boolean isChildDecorable(final int index) { return index == 0 || index == 2; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:access"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter("."), (StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)));
		NExpr.copyInherited(childInheritedAttributes[0]);
		childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
	}
}
