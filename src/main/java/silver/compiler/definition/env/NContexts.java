package silver.compiler.definition.env;

/**
 * Base type for lists of type-class constraints.
 */
public abstract class NContexts extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Contexts;
	public static final int num_syn_attrs = Init.count_syn__ON__Contexts;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NContexts() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NContexts> {
		public @Override String getName() { return "silver:compiler:definition:env:Contexts"; }
	}
	public static final common.RTTIManager.Nonterminalton<NContexts> nonterminalton = new Nonterminalton();
}
