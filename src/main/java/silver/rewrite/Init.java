/*
 * Holds the slot counts and indices that the Strategy nonterminal uses. init() runs the grammar's
 * start-up: it initializes silver:core first, then names each attribute slot on NStrategy, then
 * installs the equations of sequence, fail and rename.
 */
package silver.rewrite;

/**
 * Attribute counts and indices of the grammar silver:rewrite,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	private static boolean initialized = false;

	public static final int count_inh__ON__Strategy = 1;
	public static final int count_syn__ON__Strategy = 2;
	public static final int count_local__ON__silver_rewrite_sequence = 0;

	public static final int silver_langutil_pp__ON__silver_rewrite_Strategy = 0;
	public static final int silver_rewrite_result__ON__silver_rewrite_Strategy = 1;
	public static final int silver_rewrite_term__ON__silver_rewrite_Strategy = 0;

	public static void init() {
		// The flag is set before any work is done, so a repeated or re-entrant call returns at
		// once instead of filling the tables a second time.
		if (initialized) return;
		initialized = true;
		silver.core.Init.init();
		NStrategy.occurs_syn[silver_langutil_pp__ON__silver_rewrite_Strategy] = "silver:langutil:pp";
		NStrategy.occurs_syn[silver_rewrite_result__ON__silver_rewrite_Strategy] = "silver:rewrite:result";
		NStrategy.occurs_inh[silver_rewrite_term__ON__silver_rewrite_Strategy] = "silver:rewrite:term";
		Psequence.initProductionAttributeDefinitions();
		Pfail.initProductionAttributeDefinitions();
		Prename.initProductionAttributeDefinitions();
	}
}
