package silver.core;

/**
 * The origin of a node made from another node while rewriting a redex: both nodes, the notes on
 * each, whether it was newly constructed, and the kind of origin.
 */
public final class PoriginAndRedexOriginInfo extends NOriginInfo {
	private final Object[] children;

	public PoriginAndRedexOriginInfo(final Object c_origin, final Object c_redex, final Object c_redexNotes, final Object c_newlyConstructed, final Object c_originNotes, final Object c_originType) {
		super();
		// Child order is origin, redex, redexNotes, newlyConstructed, originNotes, originType.
		// getChild indices follow this order.
		this.children = new Object[] {c_origin, c_redex, c_redexNotes, c_newlyConstructed, c_originNotes, c_originType};
	}

	/**
	 * There are no annotations, so this node is returned unchanged.
	 */
	@Override public PoriginAndRedexOriginInfo updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) {
		if (index < 0 || index >= children.length) return null;
		// The demanded value is stored back, so later calls read it directly.
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	/**
	 * Returns the stored value, possibly unevaluated; an out-of-range index gives null.
	 */
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 6; }
	@Override public String getName() { return "silver:core:originAndRedexOriginInfo"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:OriginInfo"); }
}
