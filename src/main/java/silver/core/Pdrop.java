package silver.core;

import common.ConsCell;
import common.Util;

/**
 * drop(n, l): l without its first n elements; the empty list when l is shorter.
 */
public final class Pdrop {
	public static ConsCell invoke(final common.OriginContext originCtx, final Object n, final Object l) {
		ConsCell c = (ConsCell) Util.demand(l);
		// Stops early at the end of the list; an n of zero or less returns l unchanged.
		for (int i = (Integer) Util.demand(n); i > 0 && !c.nil(); i--) c = c.tail();
		return c;
	}
}
