package silver.core;

import common.Lazy;

/**
 * The origin of a node made from another node: that node, whether it was newly constructed,
 * the notes in effect, and the kind of origin.
 */
public final class PoriginOriginInfo extends NOriginInfo {
	private final Object[] children;

	public PoriginOriginInfo(final Object c_origin, final Object c_newlyConstructed, final Object c_originNotes, final Object c_originType) {
		super();
		this.children = new Object[] {c_origin, c_newlyConstructed, c_originNotes, c_originType};
	}

	@Override public PoriginOriginInfo updateAnnos(final Object[] annos) { return this; }
	@Override public boolean isChildDecorable(final int index) { return false; }
	@Override public Object getChild(final int index) {
		if (index < 0 || index >= children.length) return null;
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public Lazy getChildDecSite(final int index) { return null; }
	@Override public final int getNumberOfChildren() { return 4; }
	@Override public Lazy getSynthesized(final int index) { return null; }
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return null; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return null; }
	@Override public boolean isLocalDecorable(final int key) { return false; }
	@Override public Lazy getLocal(final int key) { return null; }
	@Override public Lazy getLocalDecSite(final int key) { return null; }
	@Override public final int getNumberOfLocalAttrs() { return 0; }
	@Override public final String getNameOfLocalAttr(final int index) { return null; }
	@Override public String getName() { return "silver:core:originOriginInfo"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:OriginInfo"); }
	@Override public common.RTTIManager.Prodleton<PoriginOriginInfo> getProdleton() { return null; }
}
