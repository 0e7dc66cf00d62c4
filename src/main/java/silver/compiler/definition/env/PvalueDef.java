package silver.compiler.definition.env;

import common.Lazy;

/**
 * The definition of a value (production, function, child, local): its env item goes in the value list.
 */
public final class PvalueDef extends NDef {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PvalueDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_d) { super(c_d); }
	public PvalueDef(final boolean isUnique, final Object c_d) { super(c_d); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:valueDef"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = context -> new common.ConsCell(context.childAsIsLazy(0), common.ConsCell.nil);
	}
}
