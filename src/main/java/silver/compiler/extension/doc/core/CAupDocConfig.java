package silver.compiler.extension.doc.core;

/**
 * Collection attribute upDocConfig: the base list followed by every piece, in the order they were added.
 */
public class CAupDocConfig extends silver.langutil.CAerrors {
	/**
	 * Only CAerrors defines behaviour here, and i is passed on unchanged.
	 */
	public CAupDocConfig(final int i) { super(i); }
}
