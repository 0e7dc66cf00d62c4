package silver.compiler.definition.env;

/**
 * Collection attribute moduleNames: a list, the base followed by every contributed piece, as for defs.
 */
public class CAmoduleNames extends CAdefs {
	/**
	 * Adds no members, so it behaves exactly as CAdefs.
	 */
	public CAmoduleNames(final int i) { super(i); }
}
