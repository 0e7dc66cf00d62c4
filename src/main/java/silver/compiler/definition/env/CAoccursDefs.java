package silver.compiler.definition.env;

/**
 * Collection attribute occursDefs: a list, the base followed by every contributed piece, as for defs.
 */
public class CAoccursDefs extends CAdefs {
	/**
	 * Adds no members, so it behaves exactly as CAdefs.
	 */
	public CAoccursDefs(final int i) { super(i); }
}
