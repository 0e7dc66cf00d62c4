package silver.compiler.definition.concrete_syntax.ast;

import common.ConsCell;
import common.Util;

/**
 * lookupStrings(names, env): for each name, the list of values the env tree binds to it (empty
 * when none): the declarations of that name in cstEnv, or a class's super classes.
 */
public final class PlookupStrings {
	public static ConsCell invoke(final common.OriginContext originCtx, final Object names, final Object env) {
		final ConsCell l = (ConsCell)Util.demand(names);
		// An empty list of names gives the empty list.
		if (l.nil()) return ConsCell.nil;
		// Both head and tail are thunks, so each name is searched only when that element is
		// demanded. The result has one entry per name, in order.
		return new ConsCell(new common.Thunk<ConsCell>(() -> silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, l.headLazy(), env)), new common.Thunk<ConsCell>(() -> invoke(originCtx, l.tail(), env)));
	}
}
