/*
 * Walks a class's super contexts depth-first for a given type and collects each one before the
 * super contexts of its own class. Names already in seen seed a visited set, and each class name
 * is added to that set when it is first reached. So a class reached through several paths, or
 * through a cycle, is entered only once. The collected contexts are returned as a list in
 * discovery order.
 */
package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.TopNode;

/**
 * transitiveSuperContexts(env, ty, seen, className): the super contexts of the class className for
 * the type ty, each followed by its own super contexts in turn; a class in seen (or met on the
 * way) is not entered again.
 */
public final class PtransitiveSuperContexts {
	/**
	 * seen must be a list of names; each element is forced and turned into a string before being
	 * marked as visited.
	 */
	public static ConsCell invoke(final common.OriginContext originCtx, final Object env, final Object ty, final Object seen, final Object className) {
		// An ArrayList keeps discovery order, which becomes the order of the returned list.
		final java.util.ArrayList<Object> found = new java.util.ArrayList<>();
		final java.util.HashSet<String> visited = new java.util.HashSet<>();
		for (ConsCell l = (ConsCell) common.Util.demand(seen); !l.nil(); l = l.tail()) visited.add(common.Util.demand(l.head()).toString());
		// className itself is not marked as visited, so it is skipped later only if seen already
		// lists it.
		collect(originCtx, env, ty, common.Util.demand(className).toString(), visited, found);
		return ConsCell.fromList(found);
	}

	private static void collect(final common.OriginContext originCtx, final Object env, final Object ty, final String className, final java.util.Set<String> visited, final java.util.List<Object> found) {
		// A table sized for TypeDclInfo's inherited attributes in which only givenInstanceType is
		// set, to ty. The super contexts therefore come out instantiated for ty, and every other
		// inherited slot stays null.
		final Lazy[] given = new Lazy[silver.compiler.definition.env.NTypeDclInfo.num_inh_attrs];
		given[silver.compiler.definition.env.Init.silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo] = context -> ty;
		// Every declaration getTypeDcl returns for the name is visited in turn; a name with none
		// adds nothing.
		for (ConsCell ds = silver.compiler.definition.env.PgetTypeDcl.invoke(originCtx, className, env); !ds.nil(); ds = ds.tail()) {
			// Each declaration is decorated at the top with the table above, and its superContexts
			// are read as a list of contexts.
			final Object supers = ((Node) ds.head()).decorate(TopNode.singleton, given, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo);
			for (ConsCell cs = (ConsCell) supers; !cs.nil(); cs = cs.tail()) {
				final Node maybeName = (Node) ((Node) cs.head()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context);
				// A context whose contextClassName is not a Just has no class to follow, so it is
				// neither collected nor searched.
				if (!(Boolean) maybeName.synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)) continue;
				final String n = maybeName.synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe).toString();
				// Set.add returns false for a name already present, so a class is collected and
				// entered at most once. This also ends any cycle.
				if (visited.add(n)) {
					// Adding before recursing gives pre-order. If class C has super B and B has
					// super A, the result for C is the B context, then the A context.
					found.add(cs.head());
					collect(originCtx, env, ty, n, visited, found);
				}
			}
		}
	}
}
