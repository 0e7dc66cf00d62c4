package silver.compiler.extension.doc.core;

/**
 * Base type for documentation items.
 */
public abstract class NCommentItem extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__CommentItem;
	public static final int num_syn_attrs = Init.count_syn__ON__CommentItem;

	protected NCommentItem() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
