package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

/**
 * The empty body of an instance declaration: it defines no members and no flow.
 */
public final class PnilInstanceBody extends NInstanceBody {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PnilInstanceBody(final silver.core.NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	public PnilInstanceBody() { this(null, false); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:nilInstanceBody"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody] = context -> new StringCatter("");
		synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody] = context -> ConsCell.nil;
		synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_InstanceBody] = context -> ConsCell.nil;
	}
}
