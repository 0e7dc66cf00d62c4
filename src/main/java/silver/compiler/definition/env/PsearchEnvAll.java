package silver.compiler.definition.env;

import common.ConsCell;

/**
 * searchEnvAll(name, trees): the declarations bound to name in every scope, inner scopes first.
 */
public final class PsearchEnvAll {
	public static ConsCell invoke(final common.OriginContext originCtx, final Object name, final Object trees) {
		final ConsCell l = (ConsCell) common.Util.demand(trees);
		// An empty list of trees yields that same empty list.
		if (l.nil()) return l;
		// Outer scopes are searched only when the appended tail is demanded.
		return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(originCtx, new Object[] {PsearchEnvTree.invoke(originCtx, name, l.headLazy()), new common.Thunk<>(() -> invoke(originCtx, name, l.tail()))}, null);
	}
}
