package silver.compiler.definition.core;

/**
 * The terminal IdLower_t: an identifier starting with a lower-case letter, as it was lexed, and where it stands.
 */
public final class TIdLower_t {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * The lexeme is kept as lexed, with no check on case or null.
	 */
	public TIdLower_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
