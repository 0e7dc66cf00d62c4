/*
 * Holds the attribute counts and indices for the core grammar's nonterminals Location, AST, Pair
 * and Maybe, together with the global function fst. Of these, only Maybe has attributes: two
 * synthesized ones. init() runs once and has each core production fill its static equation tables.
 * fst is a lazily built function value that returns a pair's fst annotation.
 */
package silver.core;

/**
 * Attribute counts and indices of the grammar silver:core,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	/**
	 * Set on the first call so that repeated calls to init return immediately.
	 */
	private static boolean initialized = false;

	public static final int count_inh__ON__Location = 0;
	public static final int count_syn__ON__Location = 0;
	public static final int count_local__ON__silver_core_loc = 0;
	public static final int count_inh__ON__AST = 0;
	public static final int count_syn__ON__AST = 0;
	public static final int count_inh__ON__Pair = 0;
	public static final int count_syn__ON__Pair = 0;
	public static final int count_inh__ON__Maybe = 0;
	/**
	 * Maybe has 2 synthesized slots, fromJust at 0 and isJust at 1, and no inherited ones.
	 */
	public static final int count_syn__ON__Maybe = 2;
	public static final int silver_core_fromJust__ON__silver_core_Maybe = 0;
	public static final int silver_core_isJust__ON__silver_core_Maybe = 1;

	/** The function fst: the first component of a pair. */
	public static final common.Thunk<Object> global_fst = new common.Thunk<>(() -> new common.NodeFactory<Object>() {
		@Override public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Forces argument 0, treats it as an Afst and returns its fst annotation.
			return common.Util.<Afst>demandIndex(args, 0).getAnno_silver_core_fst();
		}
		@Override public final common.TypeRep getType() {
			// The same type variable a stands for the pair's first component and the result; the
			// second component gets a fresh variable.
			final common.TypeRep a = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), new common.VarTypeRep())), a);
		}
		@Override public final String toString() { return "silver:core:fst"; }
	});

	public static void init() {
		if (initialized) return;
		initialized = true;
		// Each listed production fills its own static equation table; this is the whole start-up
		// of the grammar.
		Ploc.initProductionAttributeDefinitions();
		Pjust.initProductionAttributeDefinitions();
		Pnothing.initProductionAttributeDefinitions();
		Ppair.initProductionAttributeDefinitions();
		PnonterminalAST.initProductionAttributeDefinitions();
		PterminalAST.initProductionAttributeDefinitions();
		PlistAST.initProductionAttributeDefinitions();
		PstringAST.initProductionAttributeDefinitions();
		PintegerAST.initProductionAttributeDefinitions();
		PbooleanAST.initProductionAttributeDefinitions();
	}
}
