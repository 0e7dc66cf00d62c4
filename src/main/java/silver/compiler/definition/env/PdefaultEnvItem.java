package silver.compiler.definition.env;

/**
 * defaultEnvItem(dcl): an env item binding dcl to its full name. The first three arguments are the
 * indices of fullName, compareTo and isEqual on the declaration's nonterminal.
 */
public final class PdefaultEnvItem {
	public static NEnvItem invoke(final common.OriginContext originCtx, final int fullName, final int compareTo, final int isEqual, final Object dcl) {
		// The name is a thunk, so dcl is not demanded until the item's key is read.
		return new PrenamedEnvItem(new common.Thunk<>(() -> ((common.Node) common.Util.demand(dcl)).synthesized(fullName)), dcl);
	}
}
