package silver.compiler.definition.env;

/**
 * directBuildTree(entries): the env tree of the (name, declaration) pairs.
 */
public final class PdirectBuildTree {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object entries) {
		// The tree is the list of pairs itself, in the given order.
		return (common.ConsCell) common.Util.demand(entries);
	}
}
