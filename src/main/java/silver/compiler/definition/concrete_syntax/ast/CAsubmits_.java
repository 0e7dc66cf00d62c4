package silver.compiler.definition.concrete_syntax.ast;

/**
 * Collection attribute submits_: the base list followed by every piece, in the order they were added.
 */
public class CAsubmits_ extends silver.langutil.CAerrors {
	/**
	 * Combining is inherited unchanged from CAerrors; i is passed through.
	 */
	public CAsubmits_(final int i) { super(i); }
}
