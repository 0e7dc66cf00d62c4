package silver.core;

/**
 * The AST of a Boolean.
 */
public final class PbooleanAST extends NAST {
	private final Object[] children;

	public PbooleanAST(final Object c_b) {
		super();
		this.children = new Object[] {c_b};
	}

	public final Boolean getChild_b() { return (Boolean) getChild(0); }

	@Override public PbooleanAST updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) {
		if (index < 0 || index >= children.length) return null;
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:booleanAST"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }
}
