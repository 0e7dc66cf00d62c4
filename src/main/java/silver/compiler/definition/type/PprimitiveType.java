/*
 * Represents a primitive type as a node with one child, its name, and answers typeName and typepp
 * both with that name unchanged. initProductionAttributeDefinitions fills the static equation
 * table and getSynthesized reads it. The Prodleton rebuilds the node from a reflected tree or a
 * one-element child array.
 */
package silver.compiler.definition.type;

import common.Lazy;

/**
 * A primitive type, named by its name: Integer, String, Boolean.
 */
public final class PprimitiveType extends NType {
	public static final String[] childNames = {"name"};
	/**
	 * The name is a plain String, so no nonterminal type is recorded for it.
	 */
	public static final String[] childTypes = {null};
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PprimitiveType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_name) { super(c_name); }
	public PprimitiveType(final Object c_name) { super(c_name); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:primitiveType"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(0);
		// Printing needs no work: a primitive named Integer prints as Integer.
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(0);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PprimitiveType> {
		@Override public PprimitiveType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// One entry matches the single child, so reflection checks that the name is a String.
			final common.TypeRep[] types = {new common.BaseTypeRep("String")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:Type"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Only the first element is read; any further elements of the array are ignored.
		 */
		@Override public PprimitiveType constructDirect(final Object[] children, final Object[] annotations) { return new PprimitiveType(children[0]); }
		@Override public String getName() { return "silver:compiler:definition:type:primitiveType"; }
		@Override public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= String)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PprimitiveType> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PprimitiveType> getProdleton() { return prodleton; }
}
