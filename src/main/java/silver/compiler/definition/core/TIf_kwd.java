package silver.compiler.definition.core;

/**
 * The terminal If_kwd: the keyword 'if', as it was lexed, and where it stands.
 */
public final class TIf_kwd {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * Both arguments are stored directly in final fields, unchecked.
	 */
	public TIf_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
