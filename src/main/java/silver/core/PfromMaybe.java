package silver.core;

import common.Util;

/**
 * fromMaybe(d, m): the value of m when it is just, otherwise d.
 */
public final class PfromMaybe {
	public static Object invoke(final common.OriginContext originCtx, final Object d, final Object m) {
		final NMaybe v = (NMaybe) Util.demand(m);
		// d is forced only when m is nothing.
		return v instanceof Pjust ? ((Pjust) v).getChild_value() : Util.demand(d);
	}
}
