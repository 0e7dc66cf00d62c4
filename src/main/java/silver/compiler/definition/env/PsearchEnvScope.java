package silver.compiler.definition.env;

import common.ConsCell;

/**
 * searchEnvScope(name, trees): the declarations bound to name in the innermost scope (the first
 * tree of the list) that binds it; inner declarations hide outer ones.
 */
public final class PsearchEnvScope {
	public static ConsCell invoke(final common.OriginContext originCtx, final Object name, final Object trees) {
		for (ConsCell l = (ConsCell) common.Util.demand(trees); !l.nil(); l = l.tail()) {
			final ConsCell found = PsearchEnvTree.invoke(originCtx, name, l.headLazy());
			// The search stops at the first tree with a match, so outer trees are never demanded.
			// An empty or unmatched list gives nil.
			if (!found.nil()) return found;
		}
		return ConsCell.nil;
	}
}
