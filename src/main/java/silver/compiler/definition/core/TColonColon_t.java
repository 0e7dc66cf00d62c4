package silver.compiler.definition.core;

/**
 * The terminal ColonColon_t: the "::" between a name and its type, as it was lexed, and where it stands.
 */
public final class TColonColon_t {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * Lexeme and location are set once here, and neither is checked for null.
	 */
	public TColonColon_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
