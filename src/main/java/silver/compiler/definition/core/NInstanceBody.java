package silver.compiler.definition.core;

/**
 * Base type for the members of an instance declaration.
 */
public abstract class NInstanceBody extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__InstanceBody;
	public static final int num_syn_attrs = Init.count_syn__ON__InstanceBody;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NInstanceBody(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInstanceBody> {
		public @Override String getName() { return "silver:compiler:definition:core:InstanceBody"; }
	}
	public static final common.RTTIManager.Nonterminalton<NInstanceBody> nonterminalton = new Nonterminalton();
}
