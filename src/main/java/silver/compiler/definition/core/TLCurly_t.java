package silver.compiler.definition.core;

/**
 * The terminal LCurly_t: the '{' that opens a body, as it was lexed, and where it stands.
 */
public final class TLCurly_t {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * Both fields are final and set only here, null allowed.
	 */
	public TLCurly_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
