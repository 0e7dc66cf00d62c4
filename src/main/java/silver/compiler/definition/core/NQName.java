package silver.compiler.definition.core;

/**
 * Base type for possibly qualified names.
 */
public abstract class NQName extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__QName;
	public static final int num_syn_attrs = Init.count_syn__ON__QName;

	protected NQName(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
