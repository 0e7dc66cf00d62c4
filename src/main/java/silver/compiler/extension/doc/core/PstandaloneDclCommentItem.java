/*
 * A CommentItem holding only a decorated parsed comment, kept lazily as its single child; its stub
 * attribute is false.
 */
package silver.compiler.extension.doc.core;

import common.Lazy;

/**
 * A doc comment that documents no declaration: only the decorated parsed comment.
 */
public final class PstandaloneDclCommentItem extends NCommentItem {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	private Object child_body;

	public PstandaloneDclCommentItem(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_body) {
		super();
		this.child_body = c_body;
	}

	/**
	 * Forces the body on first use and caches it in child_body, so the lazy value is evaluated
	 * once; getChild(0) also goes through here.
	 */
	public common.DecoratedNode getChild_body() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_body);
		child_body = result;
		return result;
	}

	/**
	 * Any index other than 0 gives null rather than throwing.
	 */
	@Override public Object getChild(final int index) { return index == 0 ? getChild_body() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? child_body : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:doc:core:standaloneDclCommentItem"; }

	static void initProductionAttributeDefinitions() {
		// Not a stub: the item holds a comment even though no declaration goes with it.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = context -> Boolean.FALSE;
	}
}
