package silver.compiler.extension.doc.core;

/**
 * Collection attribute docErrors: the base list followed by every piece, in the order they were added.
 */
public class CAdocErrors extends silver.langutil.CAerrors {
	/**
	 * All behaviour comes from CAerrors, and i is passed on unchanged.
	 */
	public CAdocErrors(final int i) { super(i); }
}
