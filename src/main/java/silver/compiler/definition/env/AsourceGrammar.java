package silver.compiler.definition.env;

/**
 * The annotation sourceGrammar: the grammar a declaration comes from.
 */
public interface AsourceGrammar {
	/**
	 * getAnno returns this value for the name "silver:compiler:definition:env:sourceGrammar".
	 */
	common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar();
}
