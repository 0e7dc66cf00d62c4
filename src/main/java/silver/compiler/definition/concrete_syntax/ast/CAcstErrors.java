package silver.compiler.definition.concrete_syntax.ast;

/**
 * Collection attribute cstErrors: the base list followed by every piece, in the order they were added.
 */
public class CAcstErrors extends silver.langutil.CAerrors {
	/**
	 * Combining is inherited unchanged from CAerrors; i is passed through.
	 */
	public CAcstErrors(final int i) { super(i); }
}
