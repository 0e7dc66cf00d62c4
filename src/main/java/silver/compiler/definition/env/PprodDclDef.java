/*
 * Wraps a production's ValueDclInfo as a Def that adds to two lists. valueList gets one env item
 * made from the declaration. prodDclList gets the declaration itself. Both are one-element lists,
 * so combining many such Defs produces one entry per production in each list.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * The definition of a production: its declaration is a value bound to its full name, and is in
 * the list of productions.
 */
public final class PprodDclDef extends NDef {
	public static final String[] childNames = {"dcl"};
	public static final String[] childTypes = {"silver:compiler:definition:env:ValueDclInfo"};
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The origin and isUnique arguments are ignored; both constructors store only the declaration.
	 */
	public PprodDclDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_dcl) { super(c_dcl); }
	public PprodDclDef(final boolean isUnique, final Object c_dcl) { super(c_dcl); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:prodDclDef"; }

	static void initProductionAttributeDefinitions() {
		// Passes defaultEnvItem the Init indices of fullName, compareTo and isEqual on
		// ValueDclInfo together with the unforced declaration, and wraps the item in a one-element
		// list.
		synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = context -> new common.ConsCell(PdefaultEnvItem.invoke(context.originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, context.childAsIsLazy(0)), common.ConsCell.nil);
		// The declaration is placed in the list unforced, so reading prodDclList does not evaluate
		// it.
		synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def] = context -> new common.ConsCell(context.childAsIsLazy(0), common.ConsCell.nil);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PprodDclDef> {
		@Override public PprodDclDef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:Def"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Reflected nodes are always built with isUnique false from children[0].
		 */
		@Override public PprodDclDef constructDirect(final Object[] children, final Object[] annotations) { return new PprodDclDef(false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:env:prodDclDef"; }
		@Override public common.RTTIManager.Nonterminalton<NDef> getNonterminalton() { return NDef.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:ValueDclInfo)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PprodDclDef> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PprodDclDef> getProdleton() { return prodleton; }
}
