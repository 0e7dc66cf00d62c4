package silver.core;

import common.Lazy;

/**
 * The AST of a production applied to the ASTs of its children, with its annotations as
 * (name, AST) pairs.
 */
public final class PnonterminalAST extends NAST {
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
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:core:nonterminalAST"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }
}
