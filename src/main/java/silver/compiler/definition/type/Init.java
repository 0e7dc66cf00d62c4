package silver.compiler.definition.type;

/**
 * Attribute counts and indices of the grammar silver:compiler:definition:type,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	private static boolean initialized = false;

	public static final int count_inh__ON__Type = 0;
	public static final int count_syn__ON__Type = 6;
	public static final int count_inh__ON__PolyType = 0;
	public static final int count_syn__ON__PolyType = 1;
	public static final int count_inh__ON__TyVar = 0;
	public static final int count_syn__ON__TyVar = 0;
	public static final int count_inh__ON__Kind = 0;
	public static final int count_syn__ON__Kind = 0;
	public static final int count_inh__ON__Context = 0;
	public static final int count_syn__ON__Context = 1;

	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type = 0;
	public static final int silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type = 1;
	public static final int silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type = 2;
	public static final int silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type = 3;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type = 4;
	public static final int silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType = 0;

	public static void init() {
		if (initialized) return;
		initialized = true;
		silver.core.Init.init();
	}
}
