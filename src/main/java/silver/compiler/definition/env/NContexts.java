package silver.compiler.definition.env;

/**
 * Base type for lists of type-class constraints.
 */
public abstract class NContexts extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Contexts;
	public static final int num_syn_attrs = Init.count_syn__ON__Contexts;

	protected NContexts() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
