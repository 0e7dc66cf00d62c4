package silver.compiler.definition.core;

/**
 * The terminal Dot_t: the attribute access '.', as it was lexed, and where it stands.
 */
public final class TDot_t {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * Stores the given lexeme and location as they are, without validation.
	 */
	public TDot_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
