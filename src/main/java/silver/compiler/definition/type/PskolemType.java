/*
 * Represents a rigid type variable as a node with one tyVar child, and gets all of its attribute
 * equations by reusing the ones written for varType. PvarType.variable fills this class's own
 * table. A skolem and a plain variable over the same tyVar therefore report the same free
 * variables, kind and printed name, and only the production name tells them apart.
 */
package silver.compiler.definition.type;

import common.Lazy;

/**
 * A rigid type variable: a type that stands for an unknown type and unifies only with itself.
 */
public final class PskolemType extends NType {
	public static final String[] childNames = {"tv"};
	public static final String[] childTypes = {"silver:compiler:definition:type:TyVar"};
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PskolemType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_tv) { super(c_tv); }
	public PskolemType(final Object c_tv) { super(c_tv); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:skolemType"; }

	static void initProductionAttributeDefinitions() {
		// Until this runs, the table is empty and getSynthesized returns null for every index.
		PvarType.variable(synthesizedAttributes);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PskolemType> {
		@Override public PskolemType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The child is checked as a TyVar, the same as for varType.
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:type:TyVar")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:Type"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PskolemType constructDirect(final Object[] children, final Object[] annotations) { return new PskolemType(children[0]); }
		@Override public String getName() { return "silver:compiler:definition:type:skolemType"; }
		@Override public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:TyVar)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PskolemType> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PskolemType> getProdleton() { return prodleton; }
}
