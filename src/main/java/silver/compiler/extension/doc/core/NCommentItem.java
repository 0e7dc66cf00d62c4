package silver.compiler.extension.doc.core;

import common.Lazy;

/**
 * Base type for documentation items. Its productions have no locals and no decorable children.
 */
public abstract class NCommentItem extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__CommentItem;
	public static final int num_syn_attrs = Init.count_syn__ON__CommentItem;

	protected NCommentItem() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final NCommentItem updateAnnos(final Object[] annos) { return this; }
	@Override public final boolean isChildDecorable(final int index) { return false; }
	@Override public final Lazy getChildDecSite(final int index) { return null; }
	@Override public final Lazy[] getLocalInheritedAttributes(final int key) { return null; }
	@Override public final Lazy[] getChildInheritedAttributes(final int key) { return null; }
	@Override public final boolean isLocalDecorable(final int key) { return false; }
	@Override public final Lazy getLocal(final int key) { return null; }
	@Override public final Lazy getLocalDecSite(final int key) { return null; }
	@Override public final int getNumberOfLocalAttrs() { return 0; }
	@Override public final String getNameOfLocalAttr(final int index) { return null; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem"); }
	@Override public final common.RTTIManager.Prodleton<NCommentItem> getProdleton() { return null; }
}
