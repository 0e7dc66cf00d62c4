package silver.compiler.definition.env;

import common.Lazy;

/**
 * The declaration of an instance of a type class: the class's full name, the instance's bound
 * type variables, its contexts, its type and its members.
 */
public final class PinstDcl extends NInstDclInfo {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PinstDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty, final Object c_members, final Object sourceGrammar, final Object sourceLocation) { super(isUnique, sourceGrammar, sourceLocation, c_fn, c_bound, c_contexts, c_ty, c_members); }
	public PinstDcl(final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty, final Object c_members, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_bound, c_contexts, c_ty, c_members); }

	@Override public PinstDcl updateAnnos(final Object[] annos) {
		return annos == null ? this : new PinstDcl(getChildLazy(0), getChildLazy(1), getChildLazy(2), getChildLazy(3), getChildLazy(4), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:instDcl"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = context -> new silver.compiler.definition.type.PmonoType(context.childAsIsLazy(3));
	}
}
