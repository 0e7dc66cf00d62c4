package silver.compiler.definition.core;

/**
 * Base type for names of attributes in an access or equation.
 */
public abstract class NQNameAttrOccur extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__QNameAttrOccur;
	public static final int num_syn_attrs = Init.count_syn__ON__QNameAttrOccur;

	protected NQNameAttrOccur(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
