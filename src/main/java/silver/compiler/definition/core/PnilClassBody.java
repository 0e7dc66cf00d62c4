package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

/**
 * The empty body of a type-class declaration: it declares no members and no definitions.
 */
public final class PnilClassBody extends NClassBody {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PnilClassBody(final silver.core.NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	public PnilClassBody() { this(null, false); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:nilClassBody"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody] = context -> new StringCatter("");
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBody] = context -> ConsCell.nil;
	}
}
