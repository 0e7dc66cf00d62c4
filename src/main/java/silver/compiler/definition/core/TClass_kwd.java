package silver.compiler.definition.core;

/**
 * The terminal Class_kwd: the keyword 'class', as it was lexed, and where it stands.
 */
public final class TClass_kwd {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * Both fields are final and kept exactly as passed, null included.
	 */
	public TClass_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
