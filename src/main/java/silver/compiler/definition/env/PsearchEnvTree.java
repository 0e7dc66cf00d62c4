/*
 * Returns every declaration that an env tree binds to a name, scanning the tree as a list of
 * name-declaration pairs, in list order.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import silver.core.NPair;

/**
 * searchEnvTree(name, tree): every declaration the env tree binds to name, first bound first.
 */
public final class PsearchEnvTree {
	public static ConsCell invoke(final common.OriginContext originCtx, final Object name, final Object tree) {
		final String n = common.Util.demand(name).toString();
		final java.util.ArrayList<Object> found = new java.util.ArrayList<>();
		for (ConsCell l = (ConsCell) common.Util.demand(tree); !l.nil(); l = l.tail()) {
			final NPair p = (NPair) l.head();
			// Every match is kept: for name x over (x,a),(y,b),(x,c) the result is [a,c].
			if (p.getAnno_silver_core_fst().toString().equals(n)) found.add(p.getAnno_silver_core_snd());
		}
		return ConsCell.fromList(found);
	}
}
