/*
 * Wraps one Boolean as an AST node with a single child that may still be unevaluated. The nested
 * Prodleton gives reflection the production's name, signature and child tables. To rebuild a node
 * from an AST, it passes the child ASTs and the expected child type Boolean to
 * Reflection.reifyProduction, then hands the resulting values to constructDirect.
 */
package silver.core;

import common.Lazy;

/**
 * The AST of a Boolean.
 */
public final class PbooleanAST extends NAST {
	public static final String[] childNames = {"b"};
	public static final String[] childTypes = {null};
	/**
	 * There is one row per child, and all rows stay null because
	 * initProductionAttributeDefinitions puts nothing here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private final Object[] children;

	public PbooleanAST(final Object c_b) {
		super();
		this.children = new Object[] {c_b};
	}

	public final Boolean getChild_b() { return (Boolean) getChild(0); }

	@Override public PbooleanAST updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) {
		// An index out of range gives null instead of throwing.
		if (index < 0 || index >= children.length) return null;
		// Storing the forced value back means later reads see the result and do not force again.
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	/**
	 * Returns the stored child exactly as it is, without forcing it.
	 */
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:booleanAST"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }

	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PbooleanAST> {
		@Override public PbooleanAST reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("Boolean")};
			// Reflection produces the child values in childNames order. Annotations are passed as
			// null because constructDirect reads only children[0].
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:core:AST"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * The child is passed unforced, so a lazy value stays lazy inside the new node.
		 */
		@Override public PbooleanAST constructDirect(final Object[] children, final Object[] annotations) { return new PbooleanAST(children[0]); }
		@Override public String getName() { return "silver:core:booleanAST"; }
		@Override public common.RTTIManager.Nonterminalton<NAST> getNonterminalton() { return NAST.nonterminalton; }
		/**
		 * This signature must agree with the types array built in reify and with getChildCount,
		 * which is 1.
		 */
		@Override public String getTypeUnparse() { return "(silver:core:AST ::= Boolean)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PbooleanAST> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PbooleanAST> getProdleton() { return prodleton; }
}
