/*
 * Defines the type declaration node for a name bound to a type variable, carrying sourceGrammar
 * and sourceLocation annotations. Its equations report the name as fullName, give a monotype
 * scheme whose type is the variable wrapped as a skolem type, and answer as a non-class with no
 * super contexts or members. updateAnnos and the Prodleton rebuild nodes through the four-argument
 * constructor, keeping the two children as given.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * The declaration of a type variable bound by a class or instance head: its name and its variable,
 * which stands as a rigid (skolem) type wherever the name is used in that declaration.
 */
public final class PtyVarDcl extends NTypeDclInfo {
	public static final String[] childNames = {"fn", "tv"};
	/**
	 * The name child is a String and has no nonterminal type, hence null.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:TyVar"};
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Indexed by the TypeDclInfo attribute indices in Init and filled only by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PtyVarDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_tv, final Object sourceGrammar, final Object sourceLocation) { super(isUnique, sourceGrammar, sourceLocation, c_fn, c_tv); }
	/**
	 * Always builds a non-unique node.
	 */
	public PtyVarDcl(final Object c_fn, final Object c_tv, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_tv); }

	@Override public PtyVarDcl updateAnnos(final Object[] annos) {
		// With annos null the node is returned; otherwise each null entry keeps the existing
		// annotation and each non-null one replaces it, and the children are passed in lazy form.
		return annos == null ? this : new PtyVarDcl(getChildLazy(0), getChildLazy(1), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:tyVarDcl"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = context -> context.childAsIs(0);
		// Child 1 goes in lazy form into skolemType, and that into monoType, so the variable
		// itself is not demanded when the scheme is built.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = context -> new silver.compiler.definition.type.PmonoType(new silver.compiler.definition.type.PskolemType(context.childAsIsLazy(1)));
		synthesizedAttributes[Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = context -> false;
		// A type variable is not a class, so it has no super contexts and no members: both lists
		// are empty.
		synthesizedAttributes[Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo] = context -> common.ConsCell.nil;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtyVarDcl> {
		@Override public PtyVarDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The variable child is typed as the TyVar nonterminal, matching childTypes.
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")};
			final Object[] values = common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"), childNames, types, childASTs, new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}, new common.TypeRep[] {new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:core:Location")}, annotationNames, annotationASTs);
			// Values 2 and 3 of the reified array are the two annotations; the first two are the
			// children.
			return constructDirect(values, java.util.Arrays.copyOfRange(values, 2, 4));
		}
		@Override public PtyVarDcl constructDirect(final Object[] children, final Object[] annotations) { return new PtyVarDcl(children[0], children[1], annotations[0], annotations[1]); }
		@Override public String getName() { return "silver:compiler:definition:env:tyVarDcl"; }
		@Override public common.RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() { return NTypeDclInfo.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:TypeDclInfo ::= String silver:compiler:definition:type:TyVar; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 2; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PtyVarDcl> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PtyVarDcl> getProdleton() { return prodleton; }
}
