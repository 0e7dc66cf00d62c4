package silver.compiler.definition.concrete_syntax.ast;

/**
 * Collection attribute lexerClasses: the base list followed by every piece, in the order they were added.
 */
public class CAlexerClasses extends silver.langutil.CAerrors {
	/**
	 * Combining is inherited unchanged from CAerrors; i is passed through.
	 */
	public CAlexerClasses(final int i) { super(i); }
}
