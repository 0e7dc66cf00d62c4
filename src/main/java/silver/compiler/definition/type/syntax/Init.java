/*
 * Holds the attribute counts and slot numbers for this grammar's nonterminals, and init sets up
 * the grammar once. init first runs the Init of each grammar it depends on. It then fills the
 * equation tables of four productions, so their attribute definitions exist before any of them is
 * demanded.
 */
package silver.compiler.definition.type.syntax;

/**
 * Attribute counts and indices of the grammar silver:compiler:definition:type:syntax,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	/**
	 * Makes repeated init calls do nothing; it is set before the dependency inits run, so a call
	 * that comes back here during them returns at once.
	 */
	private static boolean initialized = false;

	/**
	 * Each count is the number of slots for that nonterminal, and every index below must be less
	 * than its count. For example, TypeExpr has five synthesized slots: freeVariables 0,
	 * errorsTyVars 1, typerep 2, unparse 3, lexicalTypeVariables 4.
	 */
	public static final int count_inh__ON__Constraint = 2;
	public static final int count_syn__ON__Constraint = 2;
	public static final int count_inh__ON__ConstraintList = 2;
	public static final int count_syn__ON__ConstraintList = 4;
	public static final int count_inh__ON__TypeExpr = 1;
	public static final int count_syn__ON__TypeExpr = 5;

	/**
	 * Indices are counted per nonterminal and per direction, so one number can repeat. On
	 * ConstraintList, env and constraintPos are the two inherited slots 0 and 1, while defs,
	 * occursDefs, contexts and unparse are the four synthesized slots 0 to 3.
	 */
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList = 0;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_Constraint = 0;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList = 0;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr = 0;
	public static final int silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList = 1;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint = 0;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList = 2;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr = 0;
	public static final int silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint = 1;
	public static final int silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList = 1;
	public static final int silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr = 1;
	public static final int silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr = 4;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr = 2;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint = 1;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList = 3;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr = 3;

	public static void init() {
		if (initialized) return;
		initialized = true;
		// The dependency grammars are set up before this grammar's productions fill their tables.
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.Init.init();
		PnilConstraint.initProductionAttributeDefinitions();
		PconsConstraint.initProductionAttributeDefinitions();
		PclassConstraint.initProductionAttributeDefinitions();
		PnominalTypeExpr.initProductionAttributeDefinitions();
	}
}
