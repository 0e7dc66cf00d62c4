package silver.compiler.definition.env;

/**
 * consEnvTree(entries, tree): the env tree with the (name, declaration) pairs added, found before
 * the tree's own.
 */
public final class PconsEnvTree {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object entries, final Object tree) {
		// Appending puts the entries before the tree, so a front-to-back search finds them first.
		return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(originCtx, new Object[] {entries, tree}, null);
	}
}
