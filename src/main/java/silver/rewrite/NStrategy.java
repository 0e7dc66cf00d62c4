/*
 * Shared base of the rewrite strategies. It sizes its attribute tables from Init's counts and
 * answers attribute names and default equations by slot index from static arrays. Init.init()
 * fills those arrays, so a name reads as null until it has run.
 */
package silver.rewrite;

/**
 * Base type for rewriting strategies.
 */
public abstract class NStrategy extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Strategy;
	public static final int num_syn_attrs = Init.count_syn__ON__Strategy;
	/**
	 * These arrays are indexed by the slot constants in Init; for example, occurs_syn[1] ends up
	 * naming silver:rewrite:result.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NStrategy(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NStrategy> {
		public @Override String getName() { return "silver:rewrite:Strategy"; }
	}
	public static final common.RTTIManager.Nonterminalton<NStrategy> nonterminalton = new Nonterminalton();
}
