package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.Thunk;
import common.Util;

/**
 * filter(f, l): the elements of l for which f is true, in order; computed as far as it is
 * demanded, passing each element to f unforced.
 */
public final class Pfilter {
	public static ConsCell invoke(final common.OriginContext originCtx, final Object f, final Object l) {
		final NodeFactory<?> p = (NodeFactory<?>) Util.demand(f);
		for (ConsCell c = (ConsCell) Util.demand(l); !c.nil(); c = c.tail()) {
			final Object h = c.headLazy();
			// The thunk resumes after this cell and reuses the demanded factory p; h goes into the
			// result unforced, though f may force it.
			final ConsCell rest = c;
			if ((Boolean) Util.demand(p.invoke(originCtx, new Object[] {h}, null))) return new ConsCell(h, new Thunk<ConsCell>(() -> invoke(originCtx, p, rest.tail())));
		}
		return ConsCell.nil;
	}
}
