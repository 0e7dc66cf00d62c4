package silver.compiler.definition.core;

/**
 * Collection attribute forwardExpr: the base list followed by every contributed piece.
 */
public class CAforwardExpr extends silver.compiler.definition.env.CAdefs {
	/**
	 * Combining is inherited unchanged from CAdefs; i is passed through.
	 */
	public CAforwardExpr(final int i) { super(i); }
}
