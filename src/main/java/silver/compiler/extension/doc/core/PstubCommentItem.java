/*
 * A CommentItem for a declaration without a doc comment: three lazy children (name, unparse,
 * grammar) and stub set to true.
 */
package silver.compiler.extension.doc.core;

import common.Lazy;

/**
 * A stub: the doc item of a declaration that has no doc comment, with the declaration's full
 * name, unparse and grammar.
 */
public final class PstubCommentItem extends NCommentItem {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	private final Object[] children;

	public PstubCommentItem(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_name, final Object c_unparse, final Object c_grammarName) {
		super();
		// Slot order is 0 name, 1 unparse, 2 grammarName; there is no body slot, so the node has
		// three children.
		this.children = new Object[] {c_name, c_unparse, c_grammarName};
	}

	/**
	 * Replaces the slot with its demanded value so each thunk runs once; an index of 3 or more
	 * throws.
	 */
	@Override public Object getChild(final int index) {
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:doc:core:stubCommentItem"; }

	static void initProductionAttributeDefinitions() {
		// Of the three CommentItem productions here, only this one sets stub to true.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = context -> Boolean.TRUE;
	}
}
