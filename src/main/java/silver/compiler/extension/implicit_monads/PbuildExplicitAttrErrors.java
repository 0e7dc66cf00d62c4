package silver.compiler.extension.implicit_monads;

import common.ConsCell;
import common.StringCatter;
import common.Thunk;
import silver.core.NPair;

/**
 * buildExplicitAttrErrors(l): an error for each attribute in l (pairs of its name and where it
 * is used), which is not explicit and so cannot be used in a restricted equation.
 */
public final class PbuildExplicitAttrErrors {
	public static ConsCell invoke(final common.OriginContext originCtx, final Object l) {
		final ConsCell c = (ConsCell) common.Util.demand(l);
		// An empty list gives no errors.
		if (c.nil()) return ConsCell.nil;
		final NPair p = (NPair) c.head();
		// The tail is a thunk, so errors are built only as far as the list is read.
		return new ConsCell(new silver.langutil.Perr(false, new Thunk<Object>(p::getAnno_silver_core_snd), new StringCatter("Attribute '" + p.getAnno_silver_core_fst() + "' is implicit, not explicit, so it cannot be used in a restricted equation")),
			new Thunk<Object>(() -> invoke(originCtx, c.tail())));
	}
}
