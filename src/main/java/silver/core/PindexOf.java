package silver.core;

import common.Util;

/**
 * indexOf(needle, s): the index of the first occurrence of needle in s, or -1.
 */
public final class PindexOf {
	public static Integer invoke(final common.OriginContext originCtx, final Object needle, final Object s) {
		// Both values are compared as text with String.indexOf: the first match from the start, -1
		// when absent.
		return Util.demand(s).toString().indexOf(Util.demand(needle).toString());
	}
}
