/*
 * Carries a single lazily held location as an OriginNote; PlogicalLocationFromOrigin builds it
 * with a thunk that looks the location up.
 */
package silver.langutil;

/**
 * An origin note: the location that the nodes made under it stand for.
 */
public final class PlogicalLocationNote extends silver.core.NOriginNote {
	private Object c_loc;

	public PlogicalLocationNote(final Object c_loc) {
		this.c_loc = c_loc;
	}

	public silver.core.NLocation getChild_loc() { return (silver.core.NLocation) getChild(0); }

	@Override public PlogicalLocationNote updateAnnos(final Object[] annos) { return this; }
	/**
	 * Replaces c_loc with its demanded value, hence the non-final field; only index 0 is a child.
	 */
	@Override public Object getChild(final int index) { return index == 0 ? (c_loc = common.Util.demand(c_loc)) : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? c_loc : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:langutil:logicalLocationNote"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:core:OriginNote"); }
}
