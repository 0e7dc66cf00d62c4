package silver.core;

import common.ConsCell;
import common.Thunk;

/**
 * catMaybes(l): the values of the just elements of l, in order; computed as far as it is demanded.
 */
public final class PcatMaybes {
	public static ConsCell invoke(final common.OriginContext originCtx, final Object l) {
		for (ConsCell c = (ConsCell) common.Util.demand(l); !c.nil(); c = c.tail()) {
			final NMaybe m = (NMaybe) c.head();
			// Copied into a final local so the thunk resumes after the cell where the just was
			// found; nothing elements before it are skipped at once.
			final ConsCell rest = c;
			if (m instanceof Pjust) return new ConsCell(m.getChildLazy(0), new Thunk<ConsCell>(() -> invoke(originCtx, rest.tail())));
		}
		return ConsCell.nil;
	}
}
