package silver.compiler.definition.core;

/**
 * The terminal Comma_t: the separator ',', as it was lexed, and where it stands.
 */
public final class TComma_t {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * Both references are final and assigned only in this constructor.
	 */
	public TComma_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
