package silver.compiler.definition.core;

/**
 * Base type for the result of looking a name up in the environment.
 */
public abstract class NQNameLookup extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__QNameLookup;
	public static final int num_syn_attrs = Init.count_syn__ON__QNameLookup;

	protected NQNameLookup() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
