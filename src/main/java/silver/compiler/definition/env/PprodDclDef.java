package silver.compiler.definition.env;

import common.Lazy;

/**
 * The definition of a production: its declaration is a value bound to its full name, and is in
 * the list of productions.
 */
public final class PprodDclDef extends NDef {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PprodDclDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_dcl) { super(c_dcl); }
	public PprodDclDef(final boolean isUnique, final Object c_dcl) { super(c_dcl); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:prodDclDef"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = context -> new common.ConsCell(PdefaultEnvItem.invoke(context.originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, context.childAsIsLazy(0)), common.ConsCell.nil);
		synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def] = context -> new common.ConsCell(context.childAsIsLazy(0), common.ConsCell.nil);
	}
}
