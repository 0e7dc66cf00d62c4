package silver.core;

import common.Lazy;

/**
 * The origin of a node made by the parser: the location it was parsed at.
 */
public final class PparsedOriginInfo extends NOriginInfo {
	private Object c_source;

	public PparsedOriginInfo(final Object c_source) {
		this.c_source = c_source;
	}

	@Override public PparsedOriginInfo updateAnnos(final Object[] annos) { return this; }
	@Override public boolean isChildDecorable(final int index) { return false; }
	@Override public Object getChild(final int index) { return index == 0 ? (c_source = common.Util.demand(c_source)) : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? c_source : null; }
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
	@Override public String getName() { return "silver:core:parsedOriginInfo"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:OriginInfo"); }
	@Override public common.RTTIManager.Prodleton<PparsedOriginInfo> getProdleton() { return null; }
}
