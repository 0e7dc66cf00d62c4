package silver.compiler.definition.env;

/**
 * Collection attribute defs: the base list followed by every piece, in the order they were added.
 */
public class CAdefs extends silver.langutil.CAerrors {
	/**
	 * The int is passed unchanged to CAerrors, which decides what it means.
	 */
	public CAdefs(final int i) { super(i); }
}
