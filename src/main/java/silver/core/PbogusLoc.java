package silver.core;

/**
 * bogusLoc(): the location of something whose place in the source is unknown.
 */
public final class PbogusLoc {
	public static NLocation invoke(final common.OriginContext originCtx) {
		// The filename "??" and -1 for every position mark an unknown place.
		return new Ploc(new common.StringCatter("??"), -1, -1, -1, -1, -1, -1);
	}
}
