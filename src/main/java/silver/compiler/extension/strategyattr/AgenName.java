package silver.compiler.extension.strategyattr;

/**
 * The annotation genName: the name generated for a strategy expression.
 */
public interface AgenName {
	/**
	 * NStrategyExpr forces the stored value on the first call and keeps it.
	 */
	common.StringCatter getAnno_silver_compiler_extension_strategyattr_genName();
}
