/*
 * Declares the shared layout of every Location node. The attribute counts come from Init, and they
 * size the tables of attribute names and default synthesized equations. A singleton names the
 * nonterminal for run-time type information.
 */
package silver.core;

/**
 * Base type for Location values: a span of a source file.
 */
public abstract class NLocation extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Location;
	public static final int num_syn_attrs = Init.count_syn__ON__Location;
	/**
	 * Both name tables are sized by the counts above, so any index below a count is in range.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NLocation() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Reads the shared table directly, so an index outside 0 to num_syn_attrs - 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLocation> {
		public @Override String getName() { return "silver:core:Location"; }
	}
	public static final common.RTTIManager.Nonterminalton<NLocation> nonterminalton = new Nonterminalton();
}
