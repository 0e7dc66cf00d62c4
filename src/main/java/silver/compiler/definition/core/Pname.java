package silver.compiler.definition.core;

/**
 * name(n): the name n, made up rather than parsed, so its location is bogusLoc().
 */
public final class Pname {
	public static NName invoke(final common.OriginContext originCtx, final Object n) {
		// The result is always a nameIdLower, whatever case n's text is in.
		return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new TIdLower_t((common.StringCatter) common.Util.demand(n), silver.core.PbogusLoc.invoke(originCtx)));
	}
}
