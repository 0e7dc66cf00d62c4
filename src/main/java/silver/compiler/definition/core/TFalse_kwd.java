package silver.compiler.definition.core;

/**
 * The terminal False_kwd: the keyword 'false', as it was lexed, and where it stands.
 */
public final class TFalse_kwd {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * Assigns both final fields once; neither argument is checked.
	 */
	public TFalse_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
