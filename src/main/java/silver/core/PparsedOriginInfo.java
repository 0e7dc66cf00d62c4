/*
 * Records a parse location as the single lazy child of an OriginInfo, demanding it on the first
 * getChild.
 */
package silver.core;

/**
 * The origin of a node made by the parser: the location it was parsed at.
 */
public final class PparsedOriginInfo extends NOriginInfo {
	private Object c_source;

	public PparsedOriginInfo(final Object c_source) {
		this.c_source = c_source;
	}

	@Override public PparsedOriginInfo updateAnnos(final Object[] annos) { return this; }
	/**
	 * Assigns the demanded value back to c_source, which is why the field is not final; indexes
	 * other than 0 give null.
	 */
	@Override public Object getChild(final int index) { return index == 0 ? (c_source = common.Util.demand(c_source)) : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? c_source : null; }
	@Override public final int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:parsedOriginInfo"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:OriginInfo"); }
}
