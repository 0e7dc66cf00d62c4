package silver.compiler.definition.env;

import common.Lazy;

/**
 * The definition of an attribute: its env item goes in the attribute list.
 */
public final class PattrDef extends NDef {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PattrDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_d) { super(c_d); }
	public PattrDef(final boolean isUnique, final Object c_d) { super(c_d); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:attrDef"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def] = context -> new common.ConsCell(context.childAsIsLazy(0), common.ConsCell.nil);
	}
}
