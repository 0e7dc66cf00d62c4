package silver.compiler.definition.type;

/**
 * Base type for type-class constraints.
 */
public abstract class NContext extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Context;
	public static final int num_syn_attrs = Init.count_syn__ON__Context;

	protected NContext() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
