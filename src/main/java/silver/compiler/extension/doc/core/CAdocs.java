package silver.compiler.extension.doc.core;

/**
 * Collection attribute docs: the base list followed by every piece, in the order they were added.
 */
public class CAdocs extends silver.langutil.CAerrors {
	/**
	 * Behaves exactly as CAerrors, and i is passed on unchanged.
	 */
	public CAdocs(final int i) { super(i); }
}
