package silver.core;

/**
 * The AST of a list: the ASTs of its elements.
 */
public final class PlistAST extends NAST {
	private final Object[] children;

	public PlistAST(final Object c_vals) {
		super();
		this.children = new Object[] {c_vals};
	}

	public final common.ConsCell getChild_vals() { return (common.ConsCell) getChild(0); }

	@Override public PlistAST updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) {
		if (index < 0 || index >= children.length) return null;
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:listAST"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }
}
