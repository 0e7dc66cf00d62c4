package silver.compiler.modification.lambda_fn;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;
import silver.compiler.definition.type.syntax.CAlexicalTypeVariables;

/**
 * The end of a lambda parameter list: no elements, no inputs, no type variables, unparsed as "".
 */
public final class PlambdaRHSNil extends NLambdaRHS {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PlambdaRHSNil(final silver.core.NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	public PlambdaRHSNil() { this(null, false); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSNil"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = context -> 0;
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = context -> new StringCatter("");
		synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
	}
}
