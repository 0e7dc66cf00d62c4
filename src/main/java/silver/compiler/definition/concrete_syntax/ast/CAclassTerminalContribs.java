package silver.compiler.definition.concrete_syntax.ast;

/**
 * Collection attribute classTerminalContribs: the base list followed by every piece, in the order they were added.
 */
public class CAclassTerminalContribs extends silver.langutil.CAerrors {
	/**
	 * Combining is inherited unchanged from CAerrors; i is passed through.
	 */
	public CAclassTerminalContribs(final int i) { super(i); }
}
