package silver.core;

/**
 * The annotation snd: the second component of a pair.
 */
public interface Asnd {
	/**
	 * This is the second component, the counterpart of getAnno_silver_core_fst.
	 */
	Object getAnno_silver_core_snd();
}
