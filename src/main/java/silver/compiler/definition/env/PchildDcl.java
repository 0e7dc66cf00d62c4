package silver.compiler.definition.env;

import common.Lazy;

/**
 * The declaration of a child of a production: its full name and type.
 */
public final class PchildDcl extends NValueDclInfo {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PchildDcl(final Object c_fn, final Object c_ty, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_ty); }

	@Override public PchildDcl updateAnnos(final Object[] annos) {
		return annos == null ? this : new PchildDcl(getChildLazy(0), getChildLazy(1), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:childDcl"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = context -> new silver.compiler.definition.type.PmonoType(context.childAsIsLazy(1));
	}
}
