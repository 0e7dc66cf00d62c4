package silver.compiler.definition.type;

import common.Lazy;

/**
 * The type of an ill-typed expression or an unknown name.
 */
public final class PerrorType extends NType {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PerrorType(final silver.core.NOriginInfo origin, final boolean isUnique) { super(); }
	public PerrorType() { super(); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:errorType"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = context -> true;
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("<err>");
	}
}
