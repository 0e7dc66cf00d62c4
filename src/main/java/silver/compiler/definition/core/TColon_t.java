package silver.compiler.definition.core;

/**
 * The terminal Colon_t: the separator ':' of qualified names, as it was lexed, and where it stands.
 */
public final class TColon_t {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * The caller's lexeme and location references are stored with no check.
	 */
	public TColon_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
