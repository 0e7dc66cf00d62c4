package silver.compiler.definition.env;

import common.Lazy;

/**
 * The declaration that the attribute fnat occurs on the nonterminal fnnt; its full name is the
 * nonterminal's, so env trees find it under fnnt.
 */
public final class PoccursDcl extends NOccursDclInfo {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PoccursDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fnnt, final Object c_fnat) { super(c_fnnt, c_fnat); }
	public PoccursDcl(final Object c_fnnt, final Object c_fnat) { super(c_fnnt, c_fnat); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:occursDcl"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = context -> context.childAsIs(1);
	}
}
