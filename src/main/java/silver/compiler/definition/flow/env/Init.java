/*
 * Registers where this grammar's attributes sit on nonterminals of
 * silver:compiler:definition:core. The constants give each attribute's slot index per nonterminal.
 * init() writes the attribute's full name into that slot of the nonterminal's occurs_inh or
 * occurs_syn table, and later calls return at the guard.
 */
package silver.compiler.definition.flow.env;

/**
 * Attribute counts and indices of the grammar silver:compiler:definition:flow:env,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	/**
	 * Set before any work, so a repeated or re-entrant call to init() returns at once instead of
	 * registering twice.
	 */
	private static boolean initialized = false;

	/**
	 * Slot indices, one per attribute and nonterminal pair. One attribute can take different slots
	 * on different nonterminals: flowEnv uses 4 on AGDcl, 12 on Expr and 7 on ProductionStmt.
	 */
	public static final int silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr = 8;
	public static final int silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr = 9;
	public static final int silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr = 10;
	public static final int silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr = 11;
	public static final int silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_InstanceBody = 2;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl = 4;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr = 12;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt = 7;
	public static final int silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl = 5;
	public static final int silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl = 6;

	public static void init() {
		if (initialized) return;
		initialized = true;
		// silver.core is initialised before this grammar's slots are filled.
		silver.core.Init.init();
		// Each write needs the target table to be longer than its index, so NExpr.occurs_inh must
		// hold at least 13 entries to take slots 8 to 12.
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:flow:env:alwaysDecorated";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:flow:env:appDecSiteVertexInfo";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:flow:env:decSiteVertexInfo";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:flow:env:dispatchFlowDeps";
		silver.compiler.definition.core.NAGDcl.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:flow:env:flowEnv";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:flow:env:flowEnv";
		silver.compiler.definition.core.NProductionStmt.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt] = "silver:compiler:definition:flow:env:flowEnv";
		// refDefs and specDefs go into occurs_syn, whereas every other name written here goes into
		// an occurs_inh table.
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:flow:env:refDefs";
		silver.compiler.definition.core.NAGDcl.occurs_syn[silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:flow:env:specDefs";
	}
}
