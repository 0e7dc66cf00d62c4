/*
 * Declares a nonterminal type with two children, its full name and a Boolean data flag. The
 * sourceGrammar and sourceLocation annotations are handed to the NTypeDclInfo superclass. Its type
 * scheme is a monomorphic nonterminalType built from the two children without forcing them. As a
 * type declaration it is never a class and has no super contexts or class members. updateAnnos
 * copies the node with chosen annotations replaced, and Prodleton rebuilds it by reflection with
 * two children and two annotations.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * The declaration of a nonterminal type: its full name and whether it is data.
 */
public final class PntDcl extends NTypeDclInfo {
	public static final String[] childNames = {"fn", "isData"};
	public static final String[] childTypes = {null, null};
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The origin argument is dropped, while isUnique is forwarded to the superclass together with
	 * the annotations and children.
	 */
	public PntDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_isData, final Object sourceGrammar, final Object sourceLocation) { super(isUnique, sourceGrammar, sourceLocation, c_fn, c_isData); }
	/**
	 * Builds a non-unique node, since isUnique is fixed to false.
	 */
	public PntDcl(final Object c_fn, final Object c_isData, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_isData); }

	@Override public PntDcl updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged, and a null entry keeps the current annotation.
		// For example, annos {null, loc} keeps sourceGrammar and replaces sourceLocation. The
		// children are copied lazily, so neither is forced.
		return annos == null ? this : new PntDcl(getChildLazy(0), getChildLazy(1), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:ntDcl"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = context -> context.childAsIs(0);
		// childAsIsLazy passes the unforced children, so building the scheme never evaluates fn or
		// isData.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = context -> new silver.compiler.definition.type.PmonoType(new silver.compiler.definition.type.PnonterminalType(context.childAsIsLazy(0), context.childAsIsLazy(1)));
		// Type declarations answer the class-related attributes with false and empty lists, so
		// class lookups on them find nothing.
		synthesizedAttributes[Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = context -> false;
		synthesizedAttributes[Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo] = context -> common.ConsCell.nil;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PntDcl> {
		@Override public PntDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.BaseTypeRep("Boolean")};
			// The returned values array holds the children at 0 and 1, followed by sourceGrammar
			// and sourceLocation at 2 and 3.
			final Object[] values = common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"), childNames, types, childASTs, new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}, new common.TypeRep[] {new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:core:Location")}, annotationNames, annotationASTs);
			// copyOfRange(values, 2, 4) extracts the two annotations, while constructDirect still
			// reads the children from positions 0 and 1 of the full array.
			return constructDirect(values, java.util.Arrays.copyOfRange(values, 2, 4));
		}
		@Override public PntDcl constructDirect(final Object[] children, final Object[] annotations) { return new PntDcl(children[0], children[1], annotations[0], annotations[1]); }
		@Override public String getName() { return "silver:compiler:definition:env:ntDcl"; }
		@Override public common.RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() { return NTypeDclInfo.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:TypeDclInfo ::= String Boolean; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 2; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PntDcl> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PntDcl> getProdleton() { return prodleton; }
}
