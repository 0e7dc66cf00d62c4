package silver.core;

import common.DecoratedNode;
import common.Lazy;

/**
 * The production ambientOrigin(): a node that carries only the origin it is built with, so that
 * the location of the place it is built at can be asked for.
 */
public final class PambientOrigin extends common.Node {
	public PambientOrigin(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public boolean isChildDecorable(final int index) { return false; }
	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public Lazy getChildDecSite(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public Lazy getSynthesized(final int index) { return null; }
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return null; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return null; }
	@Override public boolean isLocalDecorable(final int key) { return false; }
	@Override public Lazy getLocal(final int key) { return null; }
	@Override public Lazy getLocalDecSite(final int key) { return null; }
	@Override public int getNumberOfLocalAttrs() { return 0; }
	@Override public String getNameOfLocalAttr(final int index) { return null; }
	@Override public String getName() { return "silver:core:ambientOrigin"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AmbientOrigin"); }
	@Override public common.RTTIManager.Prodleton<PambientOrigin> getProdleton() { return null; }
	@Override public PambientOrigin updateAnnos(final Object[] annos) { return this; }
	@Override public boolean hasForward() { return false; }
	@Override public common.Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("silver:core:ambientOrigin does not forward"); }
	@Override public Lazy[] getForwardInheritedAttributes() { return null; }
	@Override public boolean getLocalIsForward(final int index) { return false; }
	@Override public PambientOrigin evalUndecorate(final DecoratedNode context) { return this; }
}
