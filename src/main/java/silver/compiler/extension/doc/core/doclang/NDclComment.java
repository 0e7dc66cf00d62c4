/*
 * Abstract base for DclComment nodes: takes the attribute counts from doclang's Init and passes
 * the origin and uniqueness flag on to DataNode.
 */
package silver.compiler.extension.doc.core.doclang;

/**
 * Base type for parsed documentation comments.
 */
public abstract class NDclComment extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__DclComment;
	public static final int num_syn_attrs = Init.count_syn__ON__DclComment;

	protected NDclComment(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
