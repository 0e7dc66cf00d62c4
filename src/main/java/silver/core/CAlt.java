package silver.core;

/**
 * The Alt type class: an associative choice between two structures.
 */
public interface CAlt {
	/**
	 * In the list instance, arguments 0 and 1 are the two structures combined.
	 */
	common.NodeFactory<? extends Object> getMember_alt();
}
