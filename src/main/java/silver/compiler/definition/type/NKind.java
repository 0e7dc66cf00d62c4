package silver.compiler.definition.type;

/**
 * Base type for kinds of types.
 */
public abstract class NKind extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Kind;
	public static final int num_syn_attrs = Init.count_syn__ON__Kind;

	protected NKind() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
