package silver.compiler.definition.core;

/**
 * The terminal Equal_t: the '=' of a named argument or an instance member, as it was lexed, and where it stands.
 */
public final class TEqual_t {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * Lexeme and location are stored unchanged and never reassigned afterwards.
	 */
	public TEqual_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
