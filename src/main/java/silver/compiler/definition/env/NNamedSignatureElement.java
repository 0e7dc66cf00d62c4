package silver.compiler.definition.env;

/**
 * Base type for one input or output of a signature.
 */
public abstract class NNamedSignatureElement extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__NamedSignatureElement;
	public static final int num_syn_attrs = Init.count_syn__ON__NamedSignatureElement;

	protected NNamedSignatureElement() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
