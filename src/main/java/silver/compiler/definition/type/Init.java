/*
 * Holds the attribute counts and slot indices for the nonterminals of
 * silver:compiler:definition:type, plus a factory for fresh type variables. init() first
 * initialises the grammars this one relies on, then fills NType's table of default synthesized
 * values, then runs each production's attribute setup. The counts size the per-nonterminal tables,
 * so each slot index must stay below its count.
 */
package silver.compiler.definition.type;

/**
 * Attribute counts and indices of the grammar silver:compiler:definition:type,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	/**
	 * Set before any work, so repeated calls return at the guard.
	 */
	private static boolean initialized = false;

	/**
	 * Type has no inherited attributes and seven synthesized ones, so NType's default table has
	 * slots 0 to 6.
	 */
	public static final int count_inh__ON__Type = 0;
	public static final int count_syn__ON__Type = 7;
	public static final int count_inh__ON__PolyType = 0;
	public static final int count_syn__ON__PolyType = 1;
	public static final int count_inh__ON__TyVar = 0;
	public static final int count_syn__ON__TyVar = 0;
	public static final int count_inh__ON__Kind = 0;
	public static final int count_syn__ON__Kind = 0;
	public static final int count_inh__ON__Context = 0;
	public static final int count_syn__ON__Context = 1;

	/**
	 * Slot positions in Type's synthesized table; the typeName slot is declared in
	 * silver.compiler.definition.env.Init instead.
	 */
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type = 0;
	public static final int silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type = 1;
	public static final int silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type = 2;
	public static final int silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type = 3;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type = 4;
	public static final int silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType = 0;
	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type = 6;

	/** freshTyVar(k): a type variable of kind k, different from every other. */
	public static final common.Thunk<common.NodeFactory<NTyVar>> global_freshTyVar = new common.Thunk<>(() -> new common.NodeFactory<NTyVar>() {
		// Increments the shared counter PtyVar.fresh before reading it, so each call gets a new
		// number. If fresh is 10, the call builds a TyVar numbered 11 and leaves fresh at 11.
		// args[0], the kind, is passed on as given.
		@Override public NTyVar invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return new PtyVar(args[0], ++PtyVar.fresh);
		}
		@Override public common.TypeRep getType() {
			// A one-argument function from Kind to TyVar, built by applying the function
			// constructor first to the argument type, then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"));
		}
		@Override public String toString() { return "silver:compiler:definition:type:freshTyVar"; }
	});

	public static void init() {
		if (initialized) return;
		initialized = true;
		// Dependencies are initialised before this grammar's tables are filled.
		silver.core.Init.init();
		silver.compiler.definition.env.Init.init();
		// Defaults that NType.getDefaultSynthesized returns when a production gives no equation of
		// its own. They are an empty free-variable list, false for the three tests, the star kind,
		// and an empty type name.
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = context -> common.ConsCell.nil;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type] = context -> false;
		NType.defaultSynthesizedAttributes[silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = context -> new PstarKind();
		NType.defaultSynthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("");
		// Runs after the defaults are in place; each call sets up that production's own attribute
		// equations.
		PnonterminalType.initProductionAttributeDefinitions();
		PprimitiveType.initProductionAttributeDefinitions();
		PvarType.initProductionAttributeDefinitions();
		PskolemType.initProductionAttributeDefinitions();
		PerrorType.initProductionAttributeDefinitions();
		PfunctionType.initProductionAttributeDefinitions();
		PmonoType.initProductionAttributeDefinitions();
		PinstContext.initProductionAttributeDefinitions();
		PtyVar.initProductionAttributeDefinitions();
		PstarKind.initProductionAttributeDefinitions();
	}
}
