package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The application e(as) of a function to named arguments only.
 */
public final class PapplicationAnno extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = {new Lazy[num_inh_attrs], null, new Lazy[NAnnoAppExprs.num_inh_attrs], null};

	private final Object[] children;

	public PapplicationAnno(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_lp, final Object c_as, final Object c_rp) {
		super(origin, isUnique);
		this.children = new Object[] {c_e, c_lp, c_as, c_rp};
	}

	@Override public boolean isChildDecorable(final int index) { return index == 0 || index == 2; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 4; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:applicationAnno"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter("("), new StringCatter((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new StringCatter(")"))));
		NExpr.copyInherited(childInheritedAttributes[0]);
		NExpr.copyInherited(childInheritedAttributes[2]);
	}
}
