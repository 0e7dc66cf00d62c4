package silver.compiler.extension.doc.core;

/**
 * The terminal DocComment_t: a doc comment as it was lexed, and where it stands.
 */
public final class TDocComment_t {
	/**
	 * This is the full lexed text including its delimiters, which parseComment strips.
	 */
	public final common.StringCatter lexeme;
	public final silver.core.NLocation location;

	public TDocComment_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
