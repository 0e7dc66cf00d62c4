package silver.compiler.definition.concrete_syntax.ast;

/**
 * Collection attribute dominates_: the base list followed by every piece, in the order they were added.
 */
public class CAdominates_ extends silver.langutil.CAerrors {
	/**
	 * Combining is inherited unchanged from CAerrors; i is passed through.
	 */
	public CAdominates_(final int i) { super(i); }
}
