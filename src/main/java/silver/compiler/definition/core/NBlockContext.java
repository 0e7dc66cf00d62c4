package silver.compiler.definition.core;

/**
 * Base type for the context an equation or statement is in, such as the production it belongs to.
 */
public abstract class NBlockContext extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__BlockContext;
	public static final int num_syn_attrs = Init.count_syn__ON__BlockContext;

	protected NBlockContext() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
