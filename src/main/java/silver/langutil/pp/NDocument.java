package silver.langutil.pp;

/**
 * Base type for pretty-printing documents; Pshow renders one to a String. Its productions have
 * no attributes, no locals and no decorable children.
 */
public abstract class NDocument extends common.DataNode {
	private final Object[] children;

	protected NDocument(final Object... children) {
		super();
		// The varargs array is kept, and getChild writes demanded values back into it.
		this.children = children;
	}

	@Override public final Object getChild(final int index) {
		if (index < 0 || index >= children.length) return null;
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public final Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	/**
	 * The count is what the production passed, for example 2 for cat and 1 for text.
	 */
	@Override public final int getNumberOfChildren() { return children.length; }
	@Override public final NDocument updateAnnos(final Object[] annos) { return this; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:langutil:pp:Document"); }
}
