package silver.compiler.definition.core;

/**
 * The terminal Int_t: an integer literal, as it was lexed, and where it stands.
 */
public final class TInt_t {
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	/**
	 * The lexeme stays text here; no numeric parsing or range check happens.
	 */
	public TInt_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
