package silver.core;

import common.ConsCell;
import common.Thunk;

/**
 * nub(l): l without the elements equal, under the Eq instance, to an earlier one; computed as far
 * as it is demanded.
 */
public final class Pnub {
	public static ConsCell invoke(final common.OriginContext originCtx, final CEq eq, final Object l) {
		return nub(originCtx, eq, (ConsCell) common.Util.demand(l), ConsCell.nil);
	}

	private static ConsCell nub(final common.OriginContext originCtx, final CEq eq, ConsCell c, final ConsCell seen) {
		for (; !c.nil(); c = c.tail()) {
			final Object h = c.headLazy();
			// This is a copy for the lambda, since c is reassigned by the loop.
			final ConsCell rest = c;
			if (!Pcontains.invoke(originCtx, eq, h, seen)) {
				// seen grows by one for each kept element, so each contains check scans every
				// element kept so far.
				final ConsCell now = new ConsCell(h, seen);
				// Only this element is computed now; the rest waits in the thunk.
				return new ConsCell(h, new Thunk<ConsCell>(() -> nub(originCtx, eq, rest.tail(), now)));
			}
		}
		return ConsCell.nil;
	}
}
