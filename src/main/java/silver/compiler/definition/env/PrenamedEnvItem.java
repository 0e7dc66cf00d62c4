package silver.compiler.definition.env;

import common.Lazy;

/**
 * An env item binding a declaration to the given name.
 */
public final class PrenamedEnvItem extends NEnvItem {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PrenamedEnvItem(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_name, final Object c_dcl) { super(c_name, c_dcl); }
	public PrenamedEnvItem(final Object c_name, final Object c_dcl) { super(c_name, c_dcl); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:renamedEnvItem"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_itemName__ON__silver_compiler_definition_env_EnvItem] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem] = context -> context.childAsIs(1);
	}
}
