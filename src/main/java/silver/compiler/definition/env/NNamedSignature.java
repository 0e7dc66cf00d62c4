package silver.compiler.definition.env;

/**
 * Base type for signatures of productions and functions.
 */
public abstract class NNamedSignature extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__NamedSignature;
	public static final int num_syn_attrs = Init.count_syn__ON__NamedSignature;

	protected NNamedSignature() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
