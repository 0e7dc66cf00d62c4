package silver.compiler.modification.concisefunctions;

/**
 * Attribute counts and indices of the grammar silver:compiler:modification:concisefunctions,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	private static boolean initialized = false;

	/**
	 * Neither production declares any locals, so no local slots are reserved.
	 */
	public static final int count_local__ON__silver_compiler_modification_concisefunctions_shortFunDcl = 0;
	public static final int count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamDcl = 0;


	/**
	 * This runs once per process. The grammars this one depends on are set up first, before its
	 * three productions fill their equation tables.
	 */
	public static void init() {
		if (initialized) return;
		initialized = true;
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		PshortFunDcl.initProductionAttributeDefinitions();
		PshortFunParamDcl.initProductionAttributeDefinitions();
		PshortFunParamReference.initProductionAttributeDefinitions();
	}
}
