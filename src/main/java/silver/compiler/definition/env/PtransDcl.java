package silver.compiler.definition.env;

import common.Lazy;

/**
 * The declaration of a translation attribute, a synthesized attribute
 * whose value is decorated: its full name and type.
 */
public final class PtransDcl extends NAttributeDclInfo {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PtransDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_ty, final Object sourceGrammar, final Object sourceLocation) { super(isUnique, sourceGrammar, sourceLocation, c_fn, c_ty); }
	public PtransDcl(final Object c_fn, final Object c_ty, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_ty); }

	@Override public PtransDcl updateAnnos(final Object[] annos) {
		return annos == null ? this : new PtransDcl(getChildLazy(0), getChildLazy(1), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:transDcl"; }

	static void initProductionAttributeDefinitions() {
		PsynDcl.attribute(synthesizedAttributes, Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
		synthesizedAttributes[Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> true;
	}
}
