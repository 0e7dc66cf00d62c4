/*
 * A childless vertex type for the left-hand side, with reflection support. Its Prodleton rebuilds
 * it from an AST and reports its signature, and since it has no children every instance is built
 * the same way.
 */
package silver.compiler.definition.flow.ast;

import common.Lazy;

/**
 * The vertex type of the left-hand side of a production; the global lhsVertexType holds one.
 */
public final class PlhsVertexType_real extends NVertexType {
	/**
	 * Empty because the production has no children; the Prodleton's getChildNames, getChildTypes
	 * and getChildInheritedAttributes return these arrays as they are.
	 */
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	/**
	 * Both constructors ignore their arguments and make the same childless node.
	 */
	public PlhsVertexType_real(final silver.core.NOriginInfo origin, final boolean isUnique) { super(); }
	public PlhsVertexType_real() { super(); }

	@Override public String getName() { return "silver:compiler:definition:flow:ast:lhsVertexType_real"; }

	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlhsVertexType_real> {
		/**
		 * Hands the child ASTs to reifyProduction with zero expected child types and no
		 * annotations, then calls constructDirect on the result, which discards that array.
		 */
		@Override public PlhsVertexType_real reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childNames, new common.TypeRep[0], childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PlhsVertexType_real constructDirect(final Object[] children, final Object[] annotations) { return new PlhsVertexType_real(); }
		@Override public String getName() { return "silver:compiler:definition:flow:ast:lhsVertexType_real"; }
		@Override public common.RTTIManager.Nonterminalton<NVertexType> getNonterminalton() { return NVertexType.nonterminalton; }
		/**
		 * Signature text for a production with no arguments that yields a VertexType; it must
		 * agree with getChildCount returning 0.
		 */
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:VertexType ::=)"; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * One shared Prodleton per production, returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PlhsVertexType_real> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PlhsVertexType_real> getProdleton() { return prodleton; }
}
