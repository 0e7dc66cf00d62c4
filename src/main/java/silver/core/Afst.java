package silver.core;

/**
 * The annotation fst: the first component of a pair.
 */
public interface Afst {
	/**
	 * Init.global_fst calls this on its demanded argument and returns the result as is.
	 */
	Object getAnno_silver_core_fst();
}
