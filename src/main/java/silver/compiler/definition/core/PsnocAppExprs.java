package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * Positional arguments es followed by one more, e.
 */
public final class PsnocAppExprs extends NAppExprs {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NAppExprs.num_inh_attrs], null, new Lazy[NAppExpr.num_inh_attrs]};

	private final Object[] children;

	public PsnocAppExprs(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_es, final Object c_comma, final Object c_e) {
		super(origin, isUnique);
		this.children = new Object[] {c_es, c_comma, c_e};
	}

	@Override public boolean isChildDecorable(final int index) { return index == 0 || index == 2; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:snocAppExprs"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new StringCatter(new StringCatter(", "), (StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr)));
		NExpr.copyInherited(childInheritedAttributes[0]);
		NExpr.copyInherited(childInheritedAttributes[2]);
	}
}
