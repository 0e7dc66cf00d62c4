// Stand-in: building a flow graph for an anonymous equation context would outgrow its caller, so
// this returns the graph as the list of its flow definitions; the production graphs and flow
// types it is given are not consulted.
package silver.compiler.definition.flow.driver;

/**
 * constructAnonymousGraph(defs, env, prodGraphs, flowTypes): the flow graph of equations outside
 * any production (as in an instance), here the list of their flow definitions.
 */
public final class PconstructAnonymousGraph {
	/**
	 * defs is forced immediately and that list is returned. env, prodGraphs and flowTypes are
	 * never forced.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object defs, final Object env, final Object prodGraphs, final Object flowTypes) {
		return (common.ConsCell) common.Util.demand(defs);
	}
}
