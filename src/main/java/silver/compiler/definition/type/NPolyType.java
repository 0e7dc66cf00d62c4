package silver.compiler.definition.type;

/**
 * Base type for type schemes: types under their bound variables.
 */
public abstract class NPolyType extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__PolyType;
	public static final int num_syn_attrs = Init.count_syn__ON__PolyType;

	protected NPolyType() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
