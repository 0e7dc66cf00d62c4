package silver.compiler.modification.copper;

/**
 * Attribute counts and indices of the grammar silver:compiler:modification:copper,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	private static boolean initialized = false;

	/**
	 * This is slot 3 of ProductionStmt's synthesized-name table. init writes this attribute's full
	 * name into that slot.
	 */
	public static final int silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt = 3;

	/**
	 * This runs once. silver:core is set up before the slot is written.
	 */
	public static void init() {
		if (initialized) return;
		initialized = true;
		silver.core.Init.init();
		silver.compiler.definition.core.NProductionStmt.occurs_syn[silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:modification:copper:containsPluck";
	}
}
