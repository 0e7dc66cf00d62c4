package silver.core;

import common.Util;

/**
 * substring(start, end, s): the characters of s from index start up to, not including, end.
 */
public final class Psubstring {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object start, final Object end, final Object s) {
		final String str = Util.demand(s).toString();
		final int b = (Integer) Util.demand(start);
		final int e = (Integer) Util.demand(end);
		// The range is checked first, so a bad one raises a SilverError naming the indices. For
		// example, (2, 5) on length 3 fails, while (3, 3) gives "".
		if (b < 0 || b > e || e > str.length()) throw new common.exceptions.SilverError("substring(" + b + ", " + e + ") of a string of length " + str.length());
		return new common.StringCatter(str.substring(b, e));
	}
}
