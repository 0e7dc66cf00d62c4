package silver.core;

/**
 * Attribute counts and indices of the grammar silver:core,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	private static boolean initialized = false;

	public static final int count_inh__ON__Location = 0;
	public static final int count_syn__ON__Location = 0;
	public static final int count_local__ON__silver_core_loc = 0;
	public static final int count_inh__ON__AST = 0;
	public static final int count_syn__ON__AST = 0;
	public static final int count_inh__ON__Pair = 0;
	public static final int count_syn__ON__Pair = 0;

	public static void init() {
		if (initialized) return;
		initialized = true;
		Ploc.initProductionAttributeDefinitions();
	}
}
