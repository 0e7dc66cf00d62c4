package silver.core;

import common.DecoratedNode;

/**
 * The production ambientOrigin(): a node that carries only the origin it is built with, so that
 * the location of the place it is built at can be asked for.
 */
public final class PambientOrigin extends common.Node {
	public PambientOrigin(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * No children: every index gives null, and undecorating returns this same node, so only the
	 * origin passed in carries information.
	 */
	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:core:ambientOrigin"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AmbientOrigin"); }
	@Override public PambientOrigin updateAnnos(final Object[] annos) { return this; }
	@Override public PambientOrigin evalUndecorate(final DecoratedNode context) { return this; }
}
