package silver.langutil;

import common.OriginContext;
import common.Thunk;

/**
 * wrnFromOrigin(a, msg): a warning at the location a (a node or a decorated node) was parsed at,
 * found through its origin, or at bogusLoc() when that is unknown.
 */
public final class PwrnFromOrigin {
	public static NMessage invoke(final OriginContext originCtx, final Object a, final Object msg) {
		// This uses the same location lookup as errFromOrigin, delayed in a thunk until loc is
		// demanded.
		return new Pwrn(false, new Thunk<Object>(() -> PerrFromOrigin.location(originCtx, a)), msg);
	}
}
