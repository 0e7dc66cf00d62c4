/*
 * Registers this grammar's inherited attributes downSubst and finalSubst on Expr and
 * ProductionStmt by writing their full names into those nonterminals' occurs_inh tables at fixed
 * indices. init does its work once, and initializes silver.core before writing any slot.
 */
package silver.compiler.analysis.typechecking.core;

/**
 * Attribute counts and indices of the grammar silver:compiler:analysis:typechecking:core,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	/**
	 * Set before any work is done, so repeated calls return at once, including a call that
	 * re-enters init during start-up.
	 */
	private static boolean initialized = false;

	/**
	 * Indices into each nonterminal's own occurs_inh table, so one attribute can sit at different
	 * slots: downSubst is 6 on Expr but 5 on ProductionStmt.
	 */
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr = 6;
	public static final int silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt = 5;
	public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr = 7;
	public static final int silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt = 6;

	public static void init() {
		if (initialized) return;
		initialized = true;
		silver.core.Init.init();
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = "silver:compiler:analysis:typechecking:core:downSubst";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:analysis:typechecking:core:downSubst";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = "silver:compiler:analysis:typechecking:core:finalSubst";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:analysis:typechecking:core:finalSubst";
	}
}
