package silver.compiler.definition.core;

/**
 * Collection attribute returnExpr: the base list followed by every contributed piece.
 */
public class CAreturnExpr extends silver.compiler.definition.env.CAdefs {
	/**
	 * Combining is inherited unchanged from CAdefs; i is passed through.
	 */
	public CAreturnExpr(final int i) { super(i); }
}
