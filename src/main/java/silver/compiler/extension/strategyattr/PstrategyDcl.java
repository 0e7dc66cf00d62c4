package silver.compiler.extension.strategyattr;

import common.Lazy;

/**
 * The declaration of a strategy attribute: a synthesized attribute, total or partial, with what its
 * declaration found out about its strategy. Its type is a variable a when total; when partial, the
 * data nonterminal silver:core:Maybe (types here have no type arguments).
 */
public final class PstrategyDcl extends silver.compiler.definition.env.NAttributeDclInfo {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PstrategyDcl(final boolean isUnique, final Object c_fn, final Object c_isTotal, final Object c_hasErrors, final Object c_liftedStrategyNames, final Object c_recVarNameEnv, final Object c_recVarTotalEnv,
			final Object c_partialRefs, final Object c_totalRefs, final Object c_containsTraversal, final Object c_givenStrategy, final Object sourceGrammar, final Object sourceLocation) {
		super(isUnique, sourceGrammar, sourceLocation, c_fn, c_isTotal, c_hasErrors, c_liftedStrategyNames, c_recVarNameEnv, c_recVarTotalEnv, c_partialRefs, c_totalRefs, c_containsTraversal, c_givenStrategy);
	}

	public boolean getChild_isTotal() { return (Boolean) getChild(1); }

	@Override public PstrategyDcl updateAnnos(final Object[] annos) { return this; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:strategyattr:strategyDcl"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> context.childAsIs(0);
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> new silver.compiler.definition.type.PmonoType((Boolean) context.childAsIs(1)
			? new silver.compiler.definition.type.PvarType(silver.compiler.definition.type.Init.global_freshTyVar.eval().invoke(context.originCtx, new Object[] {new silver.compiler.definition.type.PstarKind()}, null))
			: new silver.compiler.definition.type.PnonterminalType(new common.StringCatter("silver:core:Maybe"), true));
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> true;
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> false;
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> false;
	}
}
