package silver.compiler.definition.type.syntax;

/**
 * Collection attribute lexicalTypeVariables: the base list followed by every piece, in the order they were added.
 */
public class CAlexicalTypeVariables extends silver.langutil.CAerrors {
	/**
	 * i is passed unchanged to the errors collection's constructor.
	 */
	public CAlexicalTypeVariables(final int i) { super(i); }
}
