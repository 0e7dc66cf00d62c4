package silver.compiler.definition.core;

/**
 * The terminal IdUpper_t: a name starting with a capital letter, as it was lexed, and where it stands.
 */
public final class TIdUpper_t {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * The lexeme is stored as given; its leading capital is not checked here.
	 */
	public TIdUpper_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
