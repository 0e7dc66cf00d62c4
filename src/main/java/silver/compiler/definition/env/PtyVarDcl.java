package silver.compiler.definition.env;

import common.Lazy;

/**
 * The declaration of a type variable bound by a class or instance head: its name and its variable,
 * which stands as a rigid (skolem) type wherever the name is used in that declaration.
 */
public final class PtyVarDcl extends NTypeDclInfo {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PtyVarDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_tv, final Object sourceGrammar, final Object sourceLocation) { super(isUnique, sourceGrammar, sourceLocation, c_fn, c_tv); }
	public PtyVarDcl(final Object c_fn, final Object c_tv, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_tv); }

	@Override public PtyVarDcl updateAnnos(final Object[] annos) {
		return annos == null ? this : new PtyVarDcl(getChildLazy(0), getChildLazy(1), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:tyVarDcl"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = context -> new silver.compiler.definition.type.PmonoType(new silver.compiler.definition.type.PskolemType(context.childAsIsLazy(1)));
		synthesizedAttributes[Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = context -> false;
		synthesizedAttributes[Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo] = context -> common.ConsCell.nil;
	}
}
