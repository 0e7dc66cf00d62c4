package silver.compiler.extension.strategyattr;

import common.StringCatter;

import silver.compiler.definition.core.*;

/**
 * asTotal(t, e): the total form, of type t, of a partial translation e: the value e holds,
 * e.silver:core:fromJust (t only gives the type the result has).
 */
public final class PasTotal {
	/**
	 * The dot token carries PbogusLoc, not a source location. t is not used in building the
	 * access.
	 */
	public static NExpr invoke(final common.OriginContext originCtx, final Object t, final Object e) {
		return new Paccess(originCtx.makeNewConstructionOrigin(true), false, e, new TDot_t(new StringCatter("."), silver.core.PbogusLoc.invoke(originCtx)),
			new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, new StringCatter("silver:core:fromJust"))));
	}
}
