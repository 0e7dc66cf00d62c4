/*
 * A vertex type standing for one child of a production, named by the single string child sigName.
 * Its Prodleton rebuilds one from an AST and describes the one-argument signature for reflection.
 */
package silver.compiler.definition.flow.ast;

import common.Lazy;

/**
 * The vertex type of the child sigName of a production.
 */
public final class PrhsVertexType extends NVertexType {
	public static final String[] childNames = {"sigName"};
	/**
	 * Left null; the String type that reify checks against is built inside reify instead.
	 */
	public static final String[] childTypes = {null};
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * origin and isUnique are dropped, so the flag passed makes no difference to the node built.
	 */
	public PrhsVertexType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_sigName) { super(c_sigName); }
	public PrhsVertexType(final boolean isUnique, final Object c_sigName) { super(c_sigName); }

	/**
	 * Forces child 0 on first use and casts it to StringCatter.
	 */
	public common.StringCatter getChild_sigName() { return (common.StringCatter) getChild(0); }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:rhsVertexType"; }

	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PrhsVertexType> {
		@Override public PrhsVertexType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// One String type, matching the single entry in childNames. reifyProduction gets it
			// along with the child ASTs and the VertexType result type.
			final common.TypeRep[] types = {new common.BaseTypeRep("String")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Takes only children[0]; annotations are ignored, as getAnnoCount reports 0.
		 */
		@Override public PrhsVertexType constructDirect(final Object[] children, final Object[] annotations) { return new PrhsVertexType(false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:flow:ast:rhsVertexType"; }
		@Override public common.RTTIManager.Nonterminalton<NVertexType> getNonterminalton() { return NVertexType.nonterminalton; }
		/**
		 * Must agree with getChildCount and childNames: one String argument and a VertexType
		 * result.
		 */
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:VertexType ::= String)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Single shared instance, returned from getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PrhsVertexType> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PrhsVertexType> getProdleton() { return prodleton; }
}
