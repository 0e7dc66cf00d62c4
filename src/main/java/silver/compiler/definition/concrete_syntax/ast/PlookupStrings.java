package silver.compiler.definition.concrete_syntax.ast;

import common.ConsCell;
import common.Util;

/**
 * lookupStrings(names, env): for each name, the list of values env holds under it (empty when
 * none). An env (cstEnv, superClasses) is a java.util.Map from a name (String) to a list of
 * values: the declarations of that name, or a class's super classes.
 */
public final class PlookupStrings {
	public static ConsCell invoke(final common.OriginContext originCtx, final Object names, final Object env) {
		final ConsCell l = (ConsCell)Util.demand(names);
		if (l.nil()) return ConsCell.nil;
		final Object found = ((java.util.Map<?, ?>)Util.demand(env)).get(l.head().toString());
		return new ConsCell(found == null ? ConsCell.nil : found, new common.Thunk<ConsCell>(() -> invoke(originCtx, l.tail(), env)));
	}
}
