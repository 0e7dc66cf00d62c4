package silver.compiler.definition.env;

import common.Lazy;

/**
 * The definition of a type-class instance: its declaration goes in the instance list.
 */
public final class PtcInstDef extends NDef {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PtcInstDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_dcl) { super(c_dcl); }
	public PtcInstDef(final boolean isUnique, final Object c_dcl) { super(c_dcl); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:tcInstDef"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def] = context -> new common.ConsCell(context.childAsIsLazy(0), common.ConsCell.nil);
	}
}
