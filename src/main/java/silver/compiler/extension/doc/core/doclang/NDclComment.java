package silver.compiler.extension.doc.core.doclang;

/**
 * Base type for parsed documentation comments.
 */
public abstract class NDclComment extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__DclComment;
	public static final int num_syn_attrs = Init.count_syn__ON__DclComment;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NDclComment() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NDclComment> {
		public @Override String getName() { return "silver:compiler:extension:doc:core:doclang:DclComment"; }
	}
	public static final common.RTTIManager.Nonterminalton<NDclComment> nonterminalton = new Nonterminalton();
}
