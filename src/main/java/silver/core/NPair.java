/*
 * Keeps the two components of a pair as annotations, not children. Each one is stored as given,
 * possibly unevaluated, and forced on first access. They can be read through typed getters or
 * looked up by qualified name.
 */
package silver.core;

/**
 * Base type for pairs, whose two components are the annotations fst and snd.
 */
public abstract class NPair extends common.DataNode implements Afst, Asnd {
	public static final int num_inh_attrs = Init.count_inh__ON__Pair;
	public static final int num_syn_attrs = Init.count_syn__ON__Pair;

	protected Object anno_silver_core_fst;
	protected Object anno_silver_core_snd;

	protected NPair(final Object anno_silver_core_fst, final Object anno_silver_core_snd) {
		super();
		this.anno_silver_core_fst = anno_silver_core_fst;
		this.anno_silver_core_snd = anno_silver_core_snd;
	}

	@Override public final Object getAnno_silver_core_fst() {
		// The forced result replaces the stored value, so later calls return it without evaluating
		// it again.
		anno_silver_core_fst = common.Util.demand(anno_silver_core_fst);
		return anno_silver_core_fst;
	}
	@Override public final Object getAnno_silver_core_snd() {
		anno_silver_core_snd = common.Util.demand(anno_silver_core_snd);
		return anno_silver_core_snd;
	}
	@Override public final String[] getAnnoNames() {
		// A new array is returned on each call, so a caller that changes it does not affect other
		// callers.
		return new String[] {"silver:core:fst", "silver:core:snd"};
	}
	/**
	 * Lookup goes through the typed getters, so it also forces and caches the value. Any name
	 * other than the two listed throws SilverInternalError.
	 */
	@Override public final Object getAnno(final String name) {
		if (name.equals("silver:core:fst")) return getAnno_silver_core_fst();
		if (name.equals("silver:core:snd")) return getAnno_silver_core_snd();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NPair> {
		public @Override String getName() { return "silver:core:Pair"; }
	}
	public static final common.RTTIManager.Nonterminalton<NPair> nonterminalton = new Nonterminalton();
}
