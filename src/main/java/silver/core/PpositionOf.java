package silver.core;

import common.ConsCell;
import common.Util;

/**
 * positionOf(x, l): the index of the first element of l equal to x under the Eq instance, or -1.
 */
public final class PpositionOf {
	public static Integer invoke(final common.OriginContext originCtx, final CEq eq, final Object x, final Object l) {
		int i = 0;
		// i counts from 0. The list is forced only as far as the first match.
		for (ConsCell c = (ConsCell) Util.demand(l); !c.nil(); c = c.tail(), i++) {
			// eq receives its arguments in the order x, then the element.
			if ((Boolean) Util.demand(eq.getMember_eq().invoke(originCtx, new Object[] {x, c.headLazy()}, null))) return i;
		}
		return -1;
	}
}
