package silver.compiler.definition.env;

import common.Lazy;

/**
 * The declaration of a inherited attribute: its full name and type.
 */
public final class PinhDcl extends NAttributeDclInfo {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PinhDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_ty, final Object sourceGrammar, final Object sourceLocation) { super(isUnique, sourceGrammar, sourceLocation, c_fn, c_ty); }
	public PinhDcl(final Object c_fn, final Object c_ty, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_ty); }

	@Override public PinhDcl updateAnnos(final Object[] annos) {
		return annos == null ? this : new PinhDcl(getChildLazy(0), getChildLazy(1), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:inhDcl"; }

	static void initProductionAttributeDefinitions() {
		PsynDcl.attribute(synthesizedAttributes, Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
	}
}
