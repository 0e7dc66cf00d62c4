/*
 * Base of the Env nonterminal. It gives Env its attribute-name tables, sized by Init's Env counts
 * and filled by Init.init(), and a per-slot table of defaults. These are read back through
 * getNameOfSynAttr and getDefaultSynthesized.
 */
package silver.compiler.definition.env;

/**
 * Base type for environments: the declarations in scope, by kind and name.
 */
public abstract class NEnv extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Env;
	public static final int num_syn_attrs = Init.count_syn__ON__Env;
	/**
	 * occurs_inh has length 0, since Env has no inherited attributes. The 9 entries of occurs_syn
	 * stay null until Init.init() names them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NEnv() {
		super();
	}

	protected NEnv(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * The shown init() sets no default for Env, so getDefaultSynthesized gives null for every
	 * slot.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NEnv> {
		public @Override String getName() { return "silver:compiler:definition:env:Env"; }
	}
	public static final common.RTTIManager.Nonterminalton<NEnv> nonterminalton = new Nonterminalton();
}
