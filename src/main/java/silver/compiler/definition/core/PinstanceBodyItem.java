package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

/**
 * The definition of a member in an instance, qn = e; (e.g. compare = cmp;): it defines the member qn names.
 */
public final class PinstanceBodyItem extends NInstanceBodyItem {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQName.num_inh_attrs], null, new Lazy[NExpr.num_inh_attrs], null};

	public PinstanceBodyItem(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_qn, final Object c_eq, final Object c_e, final Object c_semi) { super(origin, isUnique, c_qn, c_eq, c_e, c_semi); }
	public PinstanceBodyItem(final Object c_qn, final Object c_eq, final Object c_e, final Object c_semi) { this(null, false, c_qn, c_eq, c_e, c_semi); }

	@Override public boolean isChildDecorable(final int i) { return i == 0 || i == 2; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:instanceBodyItem"; }

	static void initProductionAttributeDefinitions() {
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem);
		childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem);
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem] = context -> new StringCatter(context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName) + " = " + context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + ";");
		synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBodyItem] = context -> new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
	}
}
