package silver.compiler.definition.env;

/**
 * Base type for lists of definitions.
 */
public abstract class NDefs extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Defs;
	public static final int num_syn_attrs = Init.count_syn__ON__Defs;

	protected NDefs() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
