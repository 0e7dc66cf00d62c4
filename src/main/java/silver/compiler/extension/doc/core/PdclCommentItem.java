/*
 * A CommentItem that keeps a declaration's name, unparse and grammar together with its decorated
 * parsed comment. It holds these as four lazy children that are forced when read, and its stub
 * attribute is false.
 */
package silver.compiler.extension.doc.core;

import common.Lazy;

/**
 * The doc comment of a declaration: the declaration's full name, its unparse, its grammar and
 * the decorated parsed comment.
 */
public final class PdclCommentItem extends NCommentItem {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Child order is name, unparse, grammarName, body; each slot starts as the value or thunk
	 * passed in and is replaced by its value once read.
	 */
	private final Object[] children;

	public PdclCommentItem(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_name, final Object c_unparse, final Object c_grammarName, final Object c_body) {
		super();
		this.children = new Object[] {c_name, c_unparse, c_grammarName, c_body};
	}

	public common.StringCatter getChild_name() { return (common.StringCatter) getChild(0); }
	public common.StringCatter getChild_unparse() { return (common.StringCatter) getChild(1); }
	public common.StringCatter getChild_grammarName() { return (common.StringCatter) getChild(2); }
	public common.DecoratedNode getChild_body() { return (common.DecoratedNode) getChild(3); }

	/**
	 * Demands the slot and writes the result back, so each thunk runs at most once; an index
	 * outside 0 to 3 throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Object getChild(final int index) {
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 4; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:doc:core:dclCommentItem"; }

	static void initProductionAttributeDefinitions() {
		// stub is false because this item carries a real comment.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = context -> Boolean.FALSE;
	}
}
