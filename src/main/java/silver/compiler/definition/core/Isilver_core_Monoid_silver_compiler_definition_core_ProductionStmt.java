package silver.compiler.definition.core;

/**
 * Monoid instance for production statements: the unit is the empty statement.
 */
public class Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt {
	/**
	 * Each call builds a new empty statement.
	 */
	public Object getMember_mempty() { return new PemptyProductionStmt(null, false); }
}
