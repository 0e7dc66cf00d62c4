/*
 * A flow-graph vertex naming an inherited attribute on one child. It keeps two string children,
 * sigName at index 0 and attrName at index 1. Its Prodleton rebuilds one from an AST and describes
 * its signature for reflection.
 */
package silver.compiler.definition.flow.ast;

import common.Lazy;

/**
 * The vertex of inherited attribute attrName on the child sigName of a production.
 */
public final class PrhsInhVertex extends NFlowVertex {
	public static final String[] childNames = {"sigName", "attrName"};
	/**
	 * Entries are null here; the child types that reify checks against are built inside reify as
	 * two String type reps.
	 */
	public static final String[] childTypes = {null, null};
	/**
	 * Two slots, one per child, both left null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	/**
	 * origin and isUnique are dropped; only the two children are kept, in the order that
	 * getChild_sigName and getChild_attrName read them.
	 */
	public PrhsInhVertex(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_sigName, final Object c_attrName) { super(c_sigName, c_attrName); }
	public PrhsInhVertex(final boolean isUnique, final Object c_sigName, final Object c_attrName) { super(c_sigName, c_attrName); }

	/**
	 * Forces the child on first use and casts it; a child of any other type fails here with a
	 * ClassCastException.
	 */
	public common.StringCatter getChild_sigName() { return (common.StringCatter) getChild(0); }
	public common.StringCatter getChild_attrName() { return (common.StringCatter) getChild(1); }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:rhsInhVertex"; }

	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PrhsInhVertex> {
		@Override public PrhsInhVertex reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// reifyProduction is told that both children must be String. constructDirect then
			// takes entries 0 and 1 of the array it returns as sigName and attrName.
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.BaseTypeRep("String")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Needs at least two entries in children; annotations are ignored, since getAnnoCount
		 * reports 0.
		 */
		@Override public PrhsInhVertex constructDirect(final Object[] children, final Object[] annotations) { return new PrhsInhVertex(false, children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:flow:ast:rhsInhVertex"; }
		@Override public common.RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() { return NFlowVertex.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowVertex ::= String String)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PrhsInhVertex> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PrhsInhVertex> getProdleton() { return prodleton; }
}
