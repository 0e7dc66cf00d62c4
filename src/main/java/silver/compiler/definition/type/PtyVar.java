/*
 * Represents a type variable as a node with two children, its kind and an integer id, and defines
 * no attributes of its own. Other productions read these children by position: child 0 is the kind
 * and child 1 the id. PvarType does this when it builds kindrep and typepp.
 */
package silver.compiler.definition.type;

import common.Lazy;

/**
 * A type variable: its kind and a number that tells it apart from every other variable.
 */
public final class PtyVar extends NTyVar {
	public static final String[] childNames = {"kind", "id"};
	/**
	 * The id is a plain Integer, so only the kind names a nonterminal type.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:type:Kind", null};
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/** The last number given to a fresh variable. */
	static int fresh = 0;

	public PtyVar(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_kind, final Object c_id) { super(c_kind, c_id); }
	public PtyVar(final Object c_kind, final Object c_id) { super(c_kind, c_id); }

	@Override public String getName() { return "silver:compiler:definition:type:tyVar"; }

	/**
	 * Empty, so the class has no equation table; other productions read its data through getChild.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtyVar> {
		@Override public PtyVar reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Order matters: the kind comes first, then the Integer id, matching childNames.
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:type:Kind"), new common.BaseTypeRep("Integer")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Swapping the two array elements would break PvarType's equations, which read the kind at
		 * index 0 and the id at index 1.
		 */
		@Override public PtyVar constructDirect(final Object[] children, final Object[] annotations) { return new PtyVar(children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:type:tyVar"; }
		@Override public common.RTTIManager.Nonterminalton<NTyVar> getNonterminalton() { return NTyVar.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:TyVar ::= silver:compiler:definition:type:Kind Integer)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PtyVar> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PtyVar> getProdleton() { return prodleton; }
}
