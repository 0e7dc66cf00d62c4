/*
 * Holds the attribute slot numbers for the lambda parameter nonterminals LambdaRHS and
 * LambdaRHSElem, and wires them at start-up. init() runs its body once, first starting the
 * grammars this one depends on. It then records attribute names in NLambdaRHS's name tables and
 * has each production fill its static equation tables. Last, it sets the env equations for
 * lambdaRHSCons's two children. The nonterminal and production classes size and index their arrays
 * from these constants, so each index must stay below its nonterminal's matching count.
 */
package silver.compiler.modification.lambda_fn;

/**
 * Attribute counts and indices of the grammar silver:compiler:modification:lambda_fn,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	/**
	 * The flag is set before the dependency calls, so a call back into init from them returns at
	 * once instead of repeating the work.
	 */
	private static boolean initialized = false;

	/**
	 * LambdaRHS has 2 inherited slots (givenLambdaParamIndex at 0, env at 1) and 4 synthesized
	 * slots (elementCount 0, inputElements 1, lexicalTypeVariables 2, unparse 3).
	 */
	public static final int count_inh__ON__LambdaRHS = 2;
	public static final int count_syn__ON__LambdaRHS = 4;
	/**
	 * LambdaRHSElem has 3 inherited slots (deterministicCount 0, givenLambdaParamIndex 1, env 2)
	 * and 3 synthesized slots (inputElements 0, lexicalTypeVariables 1, unparse 2).
	 */
	public static final int count_inh__ON__LambdaRHSElem = 3;
	public static final int count_syn__ON__LambdaRHSElem = 3;
	public static final int count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSCons = 0;

	/**
	 * Indices are numbered per nonterminal, and inherited and synthesized slots are numbered
	 * separately. So 0 serves both deterministicCount on LambdaRHSElem and elementCount on
	 * LambdaRHS. On LambdaRHS, env (inherited) and inputElements (synthesized) both use 1.
	 */
	public static final int silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = 0;
	public static final int silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS = 0;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS = 1;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = 2;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS = 1;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = 0;
	public static final int silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS = 2;
	public static final int silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = 1;
	public static final int silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS = 0;
	public static final int silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = 1;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS = 3;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = 2;

	public static void init() {
		if (initialized) return;
		initialized = true;
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		// Stores each LambdaRHS attribute's full name at its slot. These are the names that
		// NLambdaRHS's getNameOfSynAttr and getNameOfInhAttr return.
		NLambdaRHS.occurs_syn[silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:core:elementCount";
		NLambdaRHS.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:env:env";
		NLambdaRHS.occurs_syn[silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:env:inputElements";
		NLambdaRHS.occurs_syn[silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:definition:type:syntax:lexicalTypeVariables";
		NLambdaRHS.occurs_inh[silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:compiler:modification:lambda_fn:givenLambdaParamIndex";
		NLambdaRHS.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = "silver:langutil:unparse";
		// Each production fills its own static synthesized and child-inherited tables, using the
		// indices declared above.
		PlambdaRHSCons.initProductionAttributeDefinitions();
		PlambdaRHSNil.initProductionAttributeDefinitions();
		PlambdaRHSElemIdTy.initProductionAttributeDefinitions();
		// env is copied from a list to its head and tail.
		PlambdaRHSCons.childInheritedAttributes[PlambdaRHSCons.i_h][silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = PlambdaRHSCons.childInheritedAttributes[PlambdaRHSCons.i_t][silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS]
			= context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
	}
}
