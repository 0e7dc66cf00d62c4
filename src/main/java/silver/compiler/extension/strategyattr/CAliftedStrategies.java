package silver.compiler.extension.strategyattr;

/**
 * Collection attribute liftedStrategies, a list of (name, strategy) pairs: the base list followed
 * by every contributed piece, in registration order.
 */
public class CAliftedStrategies extends silver.langutil.CAerrors {
	/**
	 * All behaviour comes from silver.langutil.CAerrors.
	 */
	public CAliftedStrategies(final int i) { super(i); }
}
