package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

/**
 * The empty constraint list: no contexts, and no definitions for the scope it heads.
 */
public final class PnilConstraint extends NConstraintList {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PnilConstraint(final silver.core.NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	public PnilConstraint() { this(null, false); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:nilConstraint"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] = context -> new StringCatter("");
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList] = context -> ConsCell.nil;
	}
}
