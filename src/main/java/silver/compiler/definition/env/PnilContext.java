/*
 * Represents the empty list of type-class contexts: its contexts attribute is the empty list and
 * isTypeError is false.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * No contexts.
 */
public final class PnilContext extends NContexts {
	/**
	 * Only the two slots assigned below are filled; getSynthesized returns null for any other
	 * index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PnilContext() { super(); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:nilContext"; }

	static void initProductionAttributeDefinitions() {
		// This is the shared nil cell, so every empty context list yields the same object.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts] = context -> false;
	}
}
