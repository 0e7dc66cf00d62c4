package silver.core;

import common.DecoratedNode;
import common.Node;

/**
 * getParsedOriginLocation(x): just the location x was parsed at, found by following origins
 * from x (a node or a decorated node) to a parsed origin; nothing when the chain ends without one.
 */
public final class PgetParsedOriginLocation {
	public static NMaybe invoke(final common.OriginContext originCtx, final Object x) {
		Object o = common.Util.demand(x);
		while (true) {
			// A decorated node is unwrapped to its term before its origin is read.
			if (o instanceof DecoratedNode) o = ((DecoratedNode) o).getNode();
			final NOriginInfo oi = o instanceof Node ? ((Node) o).getOrigin() : null;
			if (oi instanceof PparsedOriginInfo) return new Pjust(false, oi.getChildLazy(0));
			// Only origin and origin-and-redex infos lead on to another node at child 0; any other
			// info, or none, ends the search with nothing.
			if (!(oi instanceof PoriginOriginInfo || oi instanceof PoriginAndRedexOriginInfo)) return new Pnothing(false);
			o = oi.getChild(0);
		}
	}
}
