package silver.compiler.definition.env;

import common.Lazy;

/**
 * The definition of a type or type class: its env item goes in the type list.
 */
public final class PtypeDef extends NDef {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PtypeDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_d) { super(c_d); }
	public PtypeDef(final boolean isUnique, final Object c_d) { super(c_d); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:typeDef"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def] = context -> new common.ConsCell(context.childAsIsLazy(0), common.ConsCell.nil);
	}
}
