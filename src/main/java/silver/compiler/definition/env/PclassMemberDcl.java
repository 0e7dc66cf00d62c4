package silver.compiler.definition.env;

import common.Lazy;

/**
 * The declaration of a member of a type class: its full name and its type as written.
 */
public final class PclassMemberDcl extends NValueDclInfo {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PclassMemberDcl(final Object c_fn, final Object c_ty, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_ty); }

	@Override public PclassMemberDcl updateAnnos(final Object[] annos) {
		return annos == null ? this : new PclassMemberDcl(getChildLazy(0), getChildLazy(1), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:classMemberDcl"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = context -> context.childAsIs(0);
	}
}
