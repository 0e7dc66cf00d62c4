package silver.core;

import common.Lazy;

/**
 * The AST of a String.
 */
public final class PstringAST extends NAST {
	private final Object[] children;

	public PstringAST(final Object c_s) {
		super();
		this.children = new Object[] {c_s};
	}

	public final common.StringCatter getChild_s() { return (common.StringCatter) getChild(0); }

	@Override public PstringAST updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) {
		if (index < 0 || index >= children.length) return null;
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:stringAST"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }
}
