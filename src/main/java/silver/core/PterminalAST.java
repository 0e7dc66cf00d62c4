package silver.core;

/**
 * The AST of a terminal: the terminal's full name, its lexeme and its location.
 */
public final class PterminalAST extends NAST {
	private final Object[] children;

	public PterminalAST(final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		super();
		this.children = new Object[] {c_terminalName, c_lexeme, c_location};
	}

	public final common.StringCatter getChild_terminalName() { return (common.StringCatter) getChild(0); }
	public final common.StringCatter getChild_lexeme() { return (common.StringCatter) getChild(1); }
	public final NLocation getChild_location() { return (NLocation) getChild(2); }

	@Override public PterminalAST updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) {
		if (index < 0 || index >= children.length) return null;
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:core:terminalAST"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }
}
