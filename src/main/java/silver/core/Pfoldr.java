package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.Util;

/**
 * foldr(f, z, l): f(x1, f(x2, ... f(xn, z))), each inner fold passed to f unevaluated.
 */
public final class Pfoldr {
	public static Object invoke(final common.OriginContext originCtx, final Object f, final Object z, final Object l) {
		final ConsCell c = (ConsCell) Util.demand(l);
		if (c.nil()) return Util.demand(z);
		// Only the head and a thunk of the rest go to f, so an f that ignores its second argument
		// stops the fold; z is forced only at the empty end.
		return Util.demand(((NodeFactory<?>) Util.demand(f)).invoke(originCtx, new Object[] {c.headLazy(), new common.Thunk<Object>(() -> invoke(originCtx, f, z, c.tail()))}, null));
	}
}
