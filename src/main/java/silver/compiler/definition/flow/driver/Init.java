package silver.compiler.definition.flow.driver;

/**
 * Attribute counts and indices of the grammar silver:compiler:definition:flow:driver,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	private static boolean initialized = false;

	public static final int count_inh__ON__StitchPoint = 0;
	public static final int count_syn__ON__StitchPoint = 0;

	public static void init() {
		// The flag is set before calling other grammars' init, so a chain that leads back here
		// returns at once instead of recursing.
		if (initialized) return;
		initialized = true;
		silver.core.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
	}
}
