package silver.compiler.driver.util;

/**
 * Attribute counts and indices of the grammar silver:compiler:driver:util,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	private static boolean initialized = false;

	public static final int count_inh__ON__RootSpec = 2;
	public static final int count_syn__ON__RootSpec = 1;

	public static final int silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec = 0;
	public static final int silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec = 1;
	public static final int silver_compiler_driver_util_exportedGrammars__ON__silver_compiler_driver_util_RootSpec = 0;

	public static void init() {
		// The flag is set before the calls below, so a re-entrant call during start-up returns at
		// once instead of looping.
		if (initialized) return;
		initialized = true;
		// silver.core is initialized before this grammar's equation tables are filled.
		silver.core.Init.init();
		ProotSpec.initProductionAttributeDefinitions();
	}
}
