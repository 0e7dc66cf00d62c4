/*
 * Base for ProdNames nodes: it holds the name tables and default equations shared by its
 * productions, and answers every node's attribute-count and attribute-name queries from them
 * through final methods.
 */
package silver.compiler.extension.nanopass;

/**
 * Base type for lists of production names.
 */
public abstract class NProdNames extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__ProdNames;
	public static final int num_syn_attrs = Init.count_syn__ON__ProdNames;
	/**
	 * Both arrays start out holding nulls; Init.init() writes each name at its attribute index
	 * (one inherited, three synthesized), so a name query made before init() gives null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NProdNames(final boolean isUnique) {
		super(isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NProdNames> {
		public @Override String getName() { return "silver:compiler:extension:nanopass:ProdNames"; }
	}
	public static final common.RTTIManager.Nonterminalton<NProdNames> nonterminalton = new Nonterminalton();
}
