package silver.compiler.definition.type;

/**
 * Base type for types.
 */
public abstract class NType extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Type;
	public static final int num_syn_attrs = Init.count_syn__ON__Type;

	protected NType() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
