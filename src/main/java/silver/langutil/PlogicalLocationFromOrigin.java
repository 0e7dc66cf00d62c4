package silver.langutil;

import common.OriginContext;
import common.Thunk;

/**
 * logicalLocationFromOrigin(a): an origin note giving the location a (a node or a decorated node)
 * was parsed at, or bogusLoc() when that is unknown.
 */
public final class PlogicalLocationFromOrigin {
	public static silver.core.NOriginNote invoke(final OriginContext originCtx, final Object a) {
		// This uses the same lookup as errFromOrigin, delayed in a thunk until loc is demanded.
		return new PlogicalLocationNote(new Thunk<Object>(() -> PerrFromOrigin.location(originCtx, a)));
	}
}
