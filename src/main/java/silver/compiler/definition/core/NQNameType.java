package silver.compiler.definition.core;

/**
 * Base type for names of types.
 */
public abstract class NQNameType extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__QNameType;
	public static final int num_syn_attrs = Init.count_syn__ON__QNameType;

	protected NQNameType(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
