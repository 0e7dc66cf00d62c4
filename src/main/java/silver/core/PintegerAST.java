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
	@Override public boolean isChildDecorable(final int index) { return false; }
	@Override public Object getChild(final int index) {
		if (index < 0 || index >= children.length) return null;
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public Lazy getChildDecSite(final int index) { return null; }
	@Override public final int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return null; }
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return null; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return null; }
	@Override public boolean isLocalDecorable(final int key) { return false; }
	@Override public Lazy getLocal(final int key) { return null; }
	@Override public Lazy getLocalDecSite(final int key) { return null; }
	@Override public final int getNumberOfLocalAttrs() { return 0; }
	@Override public final String getNameOfLocalAttr(final int index) { return null; }
	@Override public String getName() { return "silver:core:integerAST"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }
	@Override public common.RTTIManager.Prodleton<PintegerAST> getProdleton() { return null; }
}
