package silver.compiler.definition.type;

import common.Lazy;

/**
 * The type of a nonterminal: its full name, and whether the nonterminal is data.
 */
public final class PnonterminalType extends NType {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PnonterminalType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fullName, final Object c_isData) { super(c_fullName, c_isData); }
	public PnonterminalType(final Object c_fullName, final Object c_isData) { super(c_fullName, c_isData); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:nonterminalType"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(1);
		synthesizedAttributes[Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> true;
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(0);
	}
}
