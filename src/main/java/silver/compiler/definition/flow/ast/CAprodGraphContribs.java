package silver.compiler.definition.flow.ast;

/**
 * Collection attribute prodGraphContribs: the base list followed by every piece, in the order they were added.
 */
public class CAprodGraphContribs extends silver.langutil.CAerrors {
	/**
	 * Inherits its combining behaviour from CAerrors unchanged.
	 */
	public CAprodGraphContribs(final int i) { super(i); }
}
