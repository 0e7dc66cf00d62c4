package silver.compiler.definition.type;

import common.Lazy;

/**
 * A primitive type, named by its name: Integer, String, Boolean.
 */
public final class PprimitiveType extends NType {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PprimitiveType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_name) { super(c_name); }
	public PprimitiveType(final Object c_name) { super(c_name); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:primitiveType"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(0);
	}
}
