package silver.compiler.modification.lambda_fn;

/**
 * Base type for one lambda parameter.
 */
public abstract class NLambdaRHSElem extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__LambdaRHSElem;
	public static final int num_syn_attrs = Init.count_syn__ON__LambdaRHSElem;

	protected NLambdaRHSElem(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
