package silver.compiler.driver.util;

import common.ConsCell;

/**
 * isExportedBy(target, exporters, compiledGrammars): whether target is one of exporters or is
 * exported, directly or through other exports, by one of them (exports read from their RootSpecs
 * in compiledGrammars).
 */
public final class PisExportedBy {
	public static Boolean invoke(final common.OriginContext originCtx, final Object target, final Object exporters, final Object compiledGrammars) {
		final String t = common.Util.demand(target).toString();
		final java.util.Set<String> seen = new java.util.HashSet<>();
		final java.util.Deque<Object> todo = new java.util.ArrayDeque<>();
		for (ConsCell l = (ConsCell) common.Util.demand(exporters); !l.nil(); l = l.tail()) todo.add(l.head());
		while (!todo.isEmpty()) {
			final String g = common.Util.demand(todo.pop()).toString();
			// This is tested before the seen check, so an exporter equal to target matches at
			// once.
			if (g.equals(t)) return true;
			// Each grammar is expanded only once, so cyclic exports still end the loop.
			if (!seen.add(g)) continue;
			// A grammar with no RootSpec in compiledGrammars adds nothing, and every RootSpec
			// found for it adds its exports.
			for (ConsCell rs = silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, g, compiledGrammars); !rs.nil(); rs = rs.tail()) {
				for (ConsCell l = (ConsCell) ((common.DecoratedNode) rs.head()).synthesized(Init.silver_compiler_driver_util_exportedGrammars__ON__silver_compiler_driver_util_RootSpec); !l.nil(); l = l.tail()) todo.add(l.head());
			}
		}
		return false;
	}
}
