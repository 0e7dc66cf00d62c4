/*
 * Represents the star kind as a childless node that defines no attributes of its own.
 * initProductionAttributeDefinitions is empty, and the class declares no getSynthesized or
 * equation table. The Prodleton rebuilds it from a reflected tree with no children and no
 * annotations.
 */
package silver.compiler.definition.type;

import common.Lazy;

/**
 * The kind of the types that have values.
 */
public final class PstarKind extends NKind {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public PstarKind(final silver.core.NOriginInfo origin, final boolean isUnique) { super(); }
	public PstarKind() { super(); }

	@Override public String getName() { return "silver:compiler:definition:type:starKind"; }

	/**
	 * Empty: this production adds no equations, so calling it changes nothing.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstarKind> {
		@Override public PstarKind reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Reflection must find no children, since the child name and child type arrays are
			// both empty.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:Kind"), childNames, new common.TypeRep[0], childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Both arrays are ignored, and each call makes a new node.
		 */
		@Override public PstarKind constructDirect(final Object[] children, final Object[] annotations) { return new PstarKind(); }
		@Override public String getName() { return "silver:compiler:definition:type:starKind"; }
		@Override public common.RTTIManager.Nonterminalton<NKind> getNonterminalton() { return NKind.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:Kind ::=)"; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PstarKind> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PstarKind> getProdleton() { return prodleton; }
}
