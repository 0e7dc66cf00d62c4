package silver.core;

/**
 * The Plus type class: an Alt with an empty structure, its unit.
 */
public interface CPlus extends CAlt {
	/**
	 * The empty structure is a value, not a factory like alt.
	 */
	Object getMember_empty();
}
