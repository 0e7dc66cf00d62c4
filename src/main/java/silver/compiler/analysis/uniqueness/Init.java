package silver.compiler.analysis.uniqueness;

/**
 * Attribute counts and indices of the grammar silver:compiler:analysis:uniqueness,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	private static boolean initialized = false;

	/**
	 * SharedRefSite has no attributes and its production has no locals, so these tables are empty.
	 */
	public static final int count_inh__ON__SharedRefSite = 0;
	public static final int count_syn__ON__SharedRefSite = 0;
	public static final int count_local__ON__silver_compiler_analysis_uniqueness_sharedRefSite = 0;

	public static void init() {
		if (initialized) return;
		initialized = true;
		// Core goes first; then the production's equations are filled in, once only.
		silver.core.Init.init();
		PsharedRefSite.initProductionAttributeDefinitions();
	}
}
