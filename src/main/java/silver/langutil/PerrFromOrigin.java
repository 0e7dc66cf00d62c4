package silver.langutil;

import common.OriginContext;
import common.Thunk;

/**
 * errFromOrigin(a, msg): an error at the location a (a node or a decorated node) was parsed at,
 * found through its origin, or at bogusLoc() when that is unknown.
 */
public final class PerrFromOrigin {
	public static NMessage invoke(final OriginContext originCtx, final Object a, final Object msg) {
		// The location is a thunk, so the origin lookup runs only if loc is demanded.
		return new Perr(false, new Thunk<Object>(() -> location(originCtx, a)), msg);
	}

	/** The location a was parsed at, or bogusLoc(). */
	static Object location(final OriginContext originCtx, final Object a) {
		// bogusLoc is wrapped in a thunk, so it is computed only when no parsed location is found.
		return silver.core.PfromMaybe.invoke(originCtx, new Thunk<Object>(() -> silver.core.PbogusLoc.invoke(originCtx)), silver.core.PgetParsedOriginLocation.invoke(originCtx, a));
	}
}
