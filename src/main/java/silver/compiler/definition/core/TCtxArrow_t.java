package silver.compiler.definition.core;

/**
 * The terminal CtxArrow_t: the '=>' after a constraint list, as it was lexed, and where it stands.
 */
public final class TCtxArrow_t {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * Fields are set only here, with no check on either argument.
	 */
	public TCtxArrow_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
