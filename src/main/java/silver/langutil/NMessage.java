/*
 * Shared base for message productions: it holds the lazy loc and msg children and demands each on
 * its first getChild, while subclasses such as Perr and Pwrn add just a name.
 */
package silver.langutil;

/**
 * Base type for diagnostics, errors and warnings: where the problem is (child loc) and what it is
 * (child msg).
 */
public abstract class NMessage extends common.DataNode {
	private final Object[] children;

	protected NMessage(final Object c_loc, final Object c_msg) {
		this.children = new Object[] {c_loc, c_msg};
	}

	public final silver.core.NLocation getChild_loc() { return (silver.core.NLocation) getChild(0); }
	public final common.StringCatter getChild_msg() { return (common.StringCatter) getChild(1); }

	/**
	 * Final, like the accessors, so every message kind reads loc at 0 and msg at 1 the same way;
	 * out-of-range indexes give null.
	 */
	@Override public final Object getChild(final int index) {
		if (index < 0 || index >= children.length) return null;
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public final Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 2; }
	@Override public final NMessage updateAnnos(final Object[] annos) { return this; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:langutil:Message"); }
}
