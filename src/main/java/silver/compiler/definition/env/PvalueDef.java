/*
 * Defines the Def node that carries a value's environment item as its one child. The only equation
 * set here returns that item, unevaluated, as the single element of valueList. The Prodleton
 * rebuilds such a node from an AST through reflection, and initProductionAttributeDefinitions must
 * fill the table before getSynthesized is called.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * The definition of a value (production, function, child, local): its env item goes in the value list.
 */
public final class PvalueDef extends NDef {
	public static final String[] childNames = {"d"};
	public static final String[] childTypes = {"silver:compiler:definition:env:EnvItem"};
	/**
	 * One entry for the child; its inherited equations are not set here and remain null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * Sized by the Def attribute count; only the valueList slot is written by this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PvalueDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_d) { super(c_d); }
	public PvalueDef(final boolean isUnique, final Object c_d) { super(c_d); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:valueDef"; }

	static void initProductionAttributeDefinitions() {
		// The child goes into the one-element list in lazy form, so constructing valueList does
		// not demand the item.
		synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = context -> new common.ConsCell(context.childAsIsLazy(0), common.ConsCell.nil);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PvalueDef> {
		@Override public PvalueDef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:env:EnvItem")};
			// With no annotations on this production, the annotation arrays are empty and null
			// goes to constructDirect, which does not read it.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:Def"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Always non-unique when reified.
		 */
		@Override public PvalueDef constructDirect(final Object[] children, final Object[] annotations) { return new PvalueDef(false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:env:valueDef"; }
		@Override public common.RTTIManager.Nonterminalton<NDef> getNonterminalton() { return NDef.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:EnvItem)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PvalueDef> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PvalueDef> getProdleton() { return prodleton; }
}
