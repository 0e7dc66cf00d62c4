/*
 * Makes one attribute declaration entry whose ten children record what was worked out for a
 * strategy attribute, and whose two annotations give its source grammar and location. Its
 * equations answer the generic declaration queries: fullName is child fn, typeScheme depends on
 * isTotal, and the attribute reports itself as synthesized only. getChild_isTotal gives direct
 * access to the isTotal child, as PattrIsTotal uses it. The Prodleton rebuilds a declaration from
 * an AST, typing each child by position.
 */
package silver.compiler.extension.strategyattr;

import common.Lazy;

/**
 * The declaration of a strategy attribute: a synthesized attribute, total or partial, with what its
 * declaration found out about its strategy. Its type is a variable a when total; when partial, the
 * data nonterminal silver:core:Maybe (types here have no type arguments).
 */
public final class PstrategyDcl extends silver.compiler.definition.env.NAttributeDclInfo {
	/**
	 * Child order is fixed: the constructor arguments, the types array in reify and getTypeUnparse
	 * all follow it, so index 1 is isTotal and index 9 is givenStrategy.
	 */
	public static final String[] childNames = {"fn", "isTotal", "hasErrors", "liftedStrategyNames", "recVarNameEnv", "recVarTotalEnv", "partialRefs", "totalRefs", "containsTraversal", "givenStrategy"};
	/**
	 * Only givenStrategy has a type name here; the other nine entries are null.
	 */
	public static final String[] childTypes = {null, null, null, null, null, null, null, null, null, "silver:core:AST"};
	public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * sourceGrammar and sourceLocation go to super ahead of the ten children, which keep the
	 * childNames order.
	 */
	public PstrategyDcl(final boolean isUnique, final Object c_fn, final Object c_isTotal, final Object c_hasErrors, final Object c_liftedStrategyNames, final Object c_recVarNameEnv, final Object c_recVarTotalEnv,
			final Object c_partialRefs, final Object c_totalRefs, final Object c_containsTraversal, final Object c_givenStrategy, final Object sourceGrammar, final Object sourceLocation) {
		super(isUnique, sourceGrammar, sourceLocation, c_fn, c_isTotal, c_hasErrors, c_liftedStrategyNames, c_recVarNameEnv, c_recVarTotalEnv, c_partialRefs, c_totalRefs, c_containsTraversal, c_givenStrategy);
	}

	/**
	 * Reads child 1, isTotal, through getChild and unboxes it.
	 */
	public boolean getChild_isTotal() { return (Boolean) getChild(1); }

	@Override public PstrategyDcl updateAnnos(final Object[] annos) { return this; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:strategyattr:strategyDcl"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> context.childAsIs(0);
		// A total attribute gets a fresh type variable of kind star; a partial one gets
		// silver:core:Maybe. For example, isTotal = false yields the mono type of Maybe.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> new silver.compiler.definition.type.PmonoType((Boolean) context.childAsIs(1)
			? new silver.compiler.definition.type.PvarType(silver.compiler.definition.type.Init.global_freshTyVar.eval().invoke(context.originCtx, new Object[] {new silver.compiler.definition.type.PstarKind()}, null))
			: new silver.compiler.definition.type.PnonterminalType(new common.StringCatter("silver:core:Maybe"), true));
		// These three constants make the declaration a synthesized attribute that is neither
		// inherited nor an annotation, so PoneAttrName's annotateErrors never flags a strategy
		// attribute.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> true;
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> false;
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> false;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstrategyDcl> {
		@Override public PstrategyDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep string = new common.BaseTypeRep("String"), bool = new common.BaseTypeRep("Boolean"), strings = new common.AppTypeRep(new common.BaseTypeRep("[]"), string);
			// One type per child, in childNames order: fn String, isTotal Boolean, hasErrors
			// Boolean, liftedStrategyNames [String], recVarNameEnv [Pair<String String>],
			// recVarTotalEnv [Pair<String Boolean>], partialRefs and totalRefs [String],
			// containsTraversal Boolean, givenStrategy AST.
			final common.TypeRep[] types = {string, bool, bool, strings, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), string), string)),
				new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), string), bool)), strings, strings, bool, new common.BaseTypeRep("silver:core:AST")};
			// The returned array holds the ten children at indices 0 to 9, then sourceGrammar at
			// 10 and sourceLocation at 11, where the next line reads them.
			final Object[] values = common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"), childNames, types, childASTs, new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}, new common.TypeRep[] {string, new common.BaseTypeRep("silver:core:Location")}, annotationNames, annotationASTs);
			return constructDirect(values, new Object[] {values[10], values[11]});
		}
		/**
		 * children[0] to children[9] fill the ten children in order, and annotations[0] and
		 * annotations[1] are sourceGrammar and sourceLocation; entries 10 and 11 of the array
		 * reify passes as children are not read here.
		 */
		@Override public PstrategyDcl constructDirect(final Object[] children, final Object[] annotations) { return new PstrategyDcl(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], annotations[0], annotations[1]); }
		@Override public String getName() { return "silver:compiler:extension:strategyattr:strategyDcl"; }
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() { return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:AttributeDclInfo ::= String Boolean Boolean [String] [silver:core:Pair<String String>] [silver:core:Pair<String Boolean>] [String] [String] Boolean silver:core:AST; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		@Override public int getChildCount() { return 10; }
		@Override public int getAnnoCount() { return 2; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PstrategyDcl> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PstrategyDcl> getProdleton() { return prodleton; }
}
