package silver.compiler.definition.env;

import common.ConsCell;
import common.Node;

/**
 * buildTree(items): the env tree of the env items. An env tree is the list of its entries, pairs
 * of a name and a declaration bound to it, searched front to back (see searchEnvTree).
 */
public final class PbuildTree {
	public static ConsCell invoke(final common.OriginContext originCtx, final Object items) {
		final ConsCell l = (ConsCell) common.Util.demand(items);
		// An empty list is returned as is.
		if (l.nil()) return l;
		final Object item = l.headLazy();
		// Order is kept, and itemName, dcl and the tail are thunks computed only when read. For
		// example, [a, b] gives [(a.itemName, a.dcl), (b.itemName, b.dcl)].
		return new ConsCell(new common.Thunk<>(() -> new silver.core.Ppair(false,
			new common.Thunk<>(() -> ((Node) common.Util.demand(item)).synthesized(Init.silver_compiler_definition_env_itemName__ON__silver_compiler_definition_env_EnvItem)),
			new common.Thunk<>(() -> ((Node) common.Util.demand(item)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem)))),
			new common.Thunk<>(() -> invoke(originCtx, l.tail())));
	}
}
