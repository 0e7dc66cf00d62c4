/*
 * Represents a production applied to child ASTs as a reflective AST node with three lazily held
 * children: the production name, the list of child ASTs and the list of annotation pairs. Children
 * stay as given until getChild demands one and stores the result back. The nested Prodleton
 * rebuilds a node from AST form: reify checks the child ASTs against fixed types through
 * Reflection.reifyProduction and hands the resulting child array to constructDirect.
 */
package silver.core;

import common.Lazy;

/**
 * The AST of a production applied to the ASTs of its children, with its annotations as
 * (name, AST) pairs.
 */
public final class PnonterminalAST extends NAST {
	public static final String[] childNames = {"prodName", "children", "annotations"};
	public static final String[] childTypes = {null, null, null};
	/**
	 * One row per child, each left null; this class never fills them, since
	 * initProductionAttributeDefinitions is empty.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	private final Object[] children;

	public PnonterminalAST(final Object c_prodName, final Object c_children, final Object c_annotations) {
		super();
		this.children = new Object[] {c_prodName, c_children, c_annotations};
	}

	public final common.StringCatter getChild_prodName() { return (common.StringCatter) getChild(0); }
	public final common.ConsCell getChild_children() { return (common.ConsCell) getChild(1); }
	public final common.ConsCell getChild_annotations() { return (common.ConsCell) getChild(2); }

	@Override public PnonterminalAST updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) {
		if (index < 0 || index >= children.length) return null;
		// Writes the demanded value back into the slot, so a later getChild or getChildLazy sees
		// the demanded value instead of the original lazy one; out-of-range indexes such as 3 or
		// -1 return null before this line.
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:core:nonterminalAST"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }

	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnonterminalAST> {
		@Override public PnonterminalAST reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Expected types in child order are String, a list of AST, and a list of Pair<String,
			// AST>; reifyProduction gets no annotation names or types, and its child array feeds
			// constructDirect with null annotations, which constructDirect ignores.
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:AST")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")))};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:core:AST"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PnonterminalAST constructDirect(final Object[] children, final Object[] annotations) { return new PnonterminalAST(children[0], children[1], children[2]); }
		@Override public String getName() { return "silver:core:nonterminalAST"; }
		@Override public common.RTTIManager.Nonterminalton<NAST> getNonterminalton() { return NAST.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:core:AST ::= String [silver:core:AST] [silver:core:Pair<String silver:core:AST>])"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PnonterminalAST> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PnonterminalAST> getProdleton() { return prodleton; }
}
