package silver.langutil;

import common.Lazy;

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
	@Override public boolean isChildDecorable(final int index) { return false; }
	@Override public Object getChild(final int index) { return index == 0 ? (c_loc = common.Util.demand(c_loc)) : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? c_loc : null; }
	@Override public Lazy getChildDecSite(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return null; }
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return null; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return null; }
	@Override public boolean isLocalDecorable(final int key) { return false; }
	@Override public Lazy getLocal(final int key) { return null; }
	@Override public Lazy getLocalDecSite(final int key) { return null; }
	@Override public int getNumberOfLocalAttrs() { return 0; }
	@Override public String getNameOfLocalAttr(final int index) { return null; }
	@Override public String getName() { return "silver:langutil:logicalLocationNote"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:core:OriginNote"); }
	@Override public common.RTTIManager.Prodleton<PlogicalLocationNote> getProdleton() { return null; }
}
