package silver.core;

/**
 * Base type for AST values: a value of any type as a tree that reflection can rebuild.
 */
public abstract class NAST extends common.DataNode {
	/**
	 * Counts are read from Init when this class is initialized; every AST production shares them.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AST;
	public static final int num_syn_attrs = Init.count_syn__ON__AST;

	protected NAST() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAST> {
		public @Override String getName() { return "silver:core:AST"; }
	}
	/**
	 * The one Nonterminalton that the AST productions return from getNonterminalton.
	 */
	public static final common.RTTIManager.Nonterminalton<NAST> nonterminalton = new Nonterminalton();
}
