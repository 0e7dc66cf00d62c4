package silver.compiler.definition.core;

/**
 * The terminal Semi_t: the ';' that ends an instance member, as it was lexed, and where it stands.
 */
public final class TSemi_t {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * Keeps both references exactly as given, with no check, so either may be null; the fields are
	 * final and never change afterwards.
	 */
	public TSemi_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
