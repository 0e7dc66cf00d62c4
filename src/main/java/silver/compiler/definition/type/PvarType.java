/*
 * Represents a type variable as a node whose single child is a tyVar node, and answers three
 * attributes from it: freeVariables, kindrep and typepp. The static helper variable builds these
 * equations and writes them into whatever table it is given. This class passes its own table and
 * PskolemType passes its own, so the two productions share the same definitions.
 */
package silver.compiler.definition.type;

import common.Lazy;

/**
 * A type variable standing for a type, as in a polymorphic signature.
 */
public final class PvarType extends NType {
	public static final String[] childNames = {"tv"};
	public static final String[] childTypes = {"silver:compiler:definition:type:TyVar"};
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PvarType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_tv) { super(c_tv); }
	public PvarType(final Object c_tv) { super(c_tv); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:varType"; }

	static void initProductionAttributeDefinitions() {
		variable(synthesizedAttributes);
	}

	/** The equations of a type that is a variable (child 0, a tyVar): its variable, kind and name. */
	static void variable(final Lazy[] table) {
		// The result is a one-element list holding the tyVar child itself, not this type node.
		table[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> new common.ConsCell(context.childAsIs(0), common.ConsCell.nil);
		// The child is cast to PtyVar without a check, so it must have been built by the tyVar
		// production; getChild(0) is its kind.
		table[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> ((PtyVar) context.childAsIs(0)).getChild(0);
		// Prints the letter a followed by the id, so a tyVar with id 7 prints as a7; two variables
		// print alike only when their ids match.
		table[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("a" + ((PtyVar) context.childAsIs(0)).getChild(1));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PvarType> {
		@Override public PvarType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:type:TyVar")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:Type"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Only element 0 of the array is used.
		 */
		@Override public PvarType constructDirect(final Object[] children, final Object[] annotations) { return new PvarType(children[0]); }
		@Override public String getName() { return "silver:compiler:definition:type:varType"; }
		@Override public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:TyVar)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PvarType> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PvarType> getProdleton() { return prodleton; }
}
