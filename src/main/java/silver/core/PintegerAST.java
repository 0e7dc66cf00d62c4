package silver.core;

import common.Lazy;

/**
 * The AST of an Integer.
 */
public final class PintegerAST extends NAST {
	private final Object[] children;

	public PintegerAST(final Object c_i) {
		super();
		this.children = new Object[] {c_i};
	}

	public final Integer getChild_i() { return (Integer) getChild(0); }

	@Override public PintegerAST updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) {
		if (index < 0 || index >= children.length) return null;
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:integerAST"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }
}
