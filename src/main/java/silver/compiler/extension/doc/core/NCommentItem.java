package silver.compiler.extension.doc.core;

/**
 * Base type for documentation items. Its productions have no locals and no decorable children.
 */
public abstract class NCommentItem extends common.DataNode {
	/**
	 * There are no inherited attributes and a single synthesized one, stub at index 0.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__CommentItem;
	public static final int num_syn_attrs = Init.count_syn__ON__CommentItem;

	protected NCommentItem() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Comment items carry no annotations, so updateAnnos returns the node itself. It is final, so
	 * no production can change that.
	 */
	@Override public final NCommentItem updateAnnos(final Object[] annos) { return this; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"); }
}
