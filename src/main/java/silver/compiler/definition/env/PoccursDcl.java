/*
 * Records that an attribute occurs on a nonterminal: the first child is the nonterminal's full
 * name and the second is the attribute's. fullName returns the nonterminal and attrOccurring
 * returns the attribute. The node has no annotations, and Prodleton rebuilds it from two String
 * ASTs.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * The declaration that the attribute fnat occurs on the nonterminal fnnt; its full name is the
 * nonterminal's, so env trees find it under fnnt.
 */
public final class PoccursDcl extends NOccursDclInfo {
	public static final String[] childNames = {"fnnt", "fnat"};
	public static final String[] childTypes = {null, null};
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The origin and isUnique arguments are ignored; both constructors store only the two names.
	 */
	public PoccursDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fnnt, final Object c_fnat) { super(c_fnnt, c_fnat); }
	public PoccursDcl(final Object c_fnnt, final Object c_fnat) { super(c_fnnt, c_fnat); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:occursDcl"; }

	static void initProductionAttributeDefinitions() {
		// For example, occursDcl("g:Expr", "g:pp") has fullName "g:Expr" and attrOccurring "g:pp",
		// so several attributes on one nonterminal share a single key.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = context -> context.childAsIs(1);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PoccursDcl> {
		@Override public PoccursDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Both children are reified as String, in the order fnnt, fnat.
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.BaseTypeRep("String")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * children[0] is the nonterminal and children[1] is the attribute; annotations are never
		 * read.
		 */
		@Override public PoccursDcl constructDirect(final Object[] children, final Object[] annotations) { return new PoccursDcl(children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:env:occursDcl"; }
		@Override public common.RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() { return NOccursDclInfo.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:OccursDclInfo ::= String String)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PoccursDcl> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PoccursDcl> getProdleton() { return prodleton; }
}
