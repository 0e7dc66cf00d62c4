/*
 * Represents a nonterminal's type as a node whose two children are a full-name string and a data
 * flag, and answers four attributes straight from them. isData returns the flag and isNonterminal
 * is always true. Both typeName and typepp return the full name, so the printed form is the
 * qualified name as stored. initProductionAttributeDefinitions fills the static table once,
 * getSynthesized reads it, and the Prodleton rebuilds the node from reflected trees or a child
 * array.
 */
package silver.compiler.definition.type;

import common.Lazy;

/**
 * The type of a nonterminal: its full name, and whether the nonterminal is data.
 */
public final class PnonterminalType extends NType {
	public static final String[] childNames = {"fullName", "isData"};
	/**
	 * Both children are primitives, a String and a Boolean, so neither names a nonterminal type.
	 */
	public static final String[] childTypes = {null, null};
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PnonterminalType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fullName, final Object c_isData) { super(c_fullName, c_isData); }
	public PnonterminalType(final Object c_fullName, final Object c_isData) { super(c_fullName, c_isData); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:nonterminalType"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(1);
		synthesizedAttributes[Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> true;
		// Unlike the other indices here, this one comes from the env grammar's Init rather than
		// this package's Init.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(0);
		// The name is returned unchanged, so for a full name such as g:Nt the printed type is
		// g:Nt.
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(0);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnonterminalType> {
		@Override public PnonterminalType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The order must match childNames: the name is checked as a String and the flag as a
			// Boolean.
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.BaseTypeRep("Boolean")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:Type"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PnonterminalType constructDirect(final Object[] children, final Object[] annotations) { return new PnonterminalType(children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:type:nonterminalType"; }
		@Override public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= String Boolean)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PnonterminalType> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PnonterminalType> getProdleton() { return prodleton; }
}
