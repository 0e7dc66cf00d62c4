package silver.compiler.definition.flow.ast;

/**
 * Collection attribute inhTreeContribs: the base list followed by every piece, in the order they were added.
 */
public class CAinhTreeContribs extends silver.langutil.CAerrors {
	/**
	 * Inherits its combining behaviour from CAerrors unchanged.
	 */
	public CAinhTreeContribs(final int i) { super(i); }
}
