/*
 * Builds a qualified-name tree from a colon-separated string, one name node per segment.
 */
package silver.compiler.definition.core;

import common.OriginContext;
import common.StringCatter;

/**
 * qName(s): the name s, qualified where it has colons ("silver:core:new" is silver : core : new).
 */
public final class PqName {
	public static NQName invoke(final OriginContext originCtx, final Object s) {
		return qName(originCtx, common.Util.demand(s).toString());
	}

	/**
	 * Recurses once per colon: "a:b" gives a PqNameCons of name a, a colon token and qName("b"),
	 * which gives a PqNameId of name b. Each level makes its own construction origin and bogus
	 * location.
	 */
	static NQName qName(final OriginContext originCtx, final String s) {
		final int i = s.indexOf(':');
		final NName n = silver.compiler.metatranslation.PmakeName.invoke(originCtx, new StringCatter(i < 0 ? s : s.substring(0, i)), silver.core.PbogusLoc.invoke(originCtx));
		return i < 0 ? new PqNameId(originCtx.makeNewConstructionOrigin(true), false, n)
			: new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, n, new TColon_t(new StringCatter(":"), silver.core.PbogusLoc.invoke(originCtx)), qName(originCtx, s.substring(i + 1)));
	}
}
