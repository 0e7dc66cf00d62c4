/*
 * Builds the declaration of a production child, made of a full-name String and a Type, annotated
 * with grammar and location. Its synthesized table defines fullName as the first child and
 * typeScheme as a monomorphic scheme over the second. Prodleton rebuilds such a node from an AST:
 * it checks two children and two annotations through common.Reflection.reifyProduction, then calls
 * constructDirect.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * The declaration of a child of a production: its full name and type.
 */
public final class PchildDcl extends NValueDclInfo {
	public static final String[] childNames = {"fn", "ty"};
	/**
	 * The null entry is fn, which reify types as String; ty is the only nonterminal child.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:Type"};
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * isUnique is false here; fn and ty are passed in childNames order, so they land at indices 0
	 * and 1.
	 */
	public PchildDcl(final Object c_fn, final Object c_ty, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_ty); }

	@Override public PchildDcl updateAnnos(final Object[] annos) {
		// A null annos returns this node. Otherwise a new node keeps the unforced children and
		// takes each annotation from annos unless that slot is null, so {null, loc} changes only
		// the location.
		return annos == null ? this : new PchildDcl(getChildLazy(0), getChildLazy(1), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:childDcl"; }

	static void initProductionAttributeDefinitions() {
		// Returns child 0 as stored, the full name String, without wrapping it.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = context -> context.childAsIs(0);
		// Passes child 1 to PmonoType unforced, so building the scheme does not evaluate the Type.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = context -> new silver.compiler.definition.type.PmonoType(context.childAsIsLazy(1));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PchildDcl> {
		@Override public PchildDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:compiler:definition:type:Type")};
			// The declared type order (String, Type) has to line up with childNames, since
			// reifyProduction pairs them by position.
			final Object[] values = common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"), childNames, types, childASTs, new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}, new common.TypeRep[] {new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:core:Location")}, annotationNames, annotationASTs);
			// values holds {fn, ty, grammar, location}: copyOfRange(2, 4) extracts the
			// annotations, and constructDirect reads only the first two slots as children.
			return constructDirect(values, java.util.Arrays.copyOfRange(values, 2, 4));
		}
		@Override public PchildDcl constructDirect(final Object[] children, final Object[] annotations) { return new PchildDcl(children[0], children[1], annotations[0], annotations[1]); }
		@Override public String getName() { return "silver:compiler:definition:env:childDcl"; }
		@Override public common.RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() { return NValueDclInfo.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		/**
		 * These two counts agree with the two childNames entries and the two annotation names
		 * given to reifyProduction.
		 */
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 2; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PchildDcl> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PchildDcl> getProdleton() { return prodleton; }
}
