package silver.compiler.extension.implicit_monads;

/**
 * Attribute counts and indices of the grammar silver:compiler:extension:implicit_monads,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	private static boolean initialized = false;

	public static final int count_local__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef = 1;

	public static final int silver_compiler_extension_implicit_monads_ProductionBody_sv_201_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef = 0;
	public static final int silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr = 1;

	public static void init() {
		if (initialized) return;
		initialized = true;
		silver.core.Init.init();
	}
}
