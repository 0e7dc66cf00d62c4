package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The conditional if c then t else e.
 */
public final class PifThenElse extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = {null, new Lazy[num_inh_attrs], null, new Lazy[num_inh_attrs], null, new Lazy[num_inh_attrs]};

	private final Object[] children;

	public PifThenElse(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_ifKwd, final Object c_c, final Object c_thenKwd, final Object c_t, final Object c_elseKwd, final Object c_e) {
		super(origin, isUnique);
		this.children = new Object[] {c_ifKwd, c_c, c_thenKwd, c_t, c_elseKwd, c_e};
	}

	@Override public boolean isChildDecorable(final int index) { return index == 1 || index == 3 || index == 5; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 6; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:ifThenElse"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new StringCatter(new StringCatter("if "), new StringCatter((StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter(" then "), new StringCatter((StringCatter) context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter(" else "), (StringCatter) context.childDecorated(5).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))))));
		NExpr.copyInherited(childInheritedAttributes[1]);
		NExpr.copyInherited(childInheritedAttributes[3]);
		NExpr.copyInherited(childInheritedAttributes[5]);
	}
}
