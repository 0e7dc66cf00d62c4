package silver.compiler.definition.env;

/**
 * The annotation sourceLocation: where a declaration is written.
 */
public interface AsourceLocation {
	/**
	 * getAnno returns this value for the name "silver:compiler:definition:env:sourceLocation".
	 */
	silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation();
}
