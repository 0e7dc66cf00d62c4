package silver.compiler.definition.core;

/**
 * The terminal Else_kwd: the keyword 'else', as it was lexed, and where it stands.
 */
public final class TElse_kwd {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * Both final fields take the arguments directly; null is not rejected.
	 */
	public TElse_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
