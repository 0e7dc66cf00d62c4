package silver.compiler.definition.core;

/**
 * The terminal Instance_kwd: the keyword 'instance', as it was lexed, and where it stands.
 */
public final class TInstance_kwd {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * Lexeme and location go straight into final fields, with no null check.
	 */
	public TInstance_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
