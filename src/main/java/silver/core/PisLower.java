package silver.core;

/**
 * isLower(s): whether s is not empty and all its characters are lower-case letters.
 */
public final class PisLower {
	public static Boolean invoke(final common.OriginContext originCtx, final Object s) {
		final String str = common.Util.demand(s).toString();
		// Any character that is not lower case, such as a digit, space or upper-case letter, makes
		// the result false.
		return !str.isEmpty() && str.chars().allMatch(Character::isLowerCase);
	}
}
