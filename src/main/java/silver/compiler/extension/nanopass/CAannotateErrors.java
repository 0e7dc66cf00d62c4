package silver.compiler.extension.nanopass;

/**
 * Collection attribute annotateErrors: like errors, the base list followed by every piece, in order.
 */
public class CAannotateErrors extends silver.langutil.CAerrors {
	/**
	 * Everything is inherited from CAerrors, and i is passed on unchanged.
	 */
	public CAannotateErrors(final int i) { super(i); }
}
