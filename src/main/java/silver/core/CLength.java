package silver.core;

/**
 * The Length type class: the number of elements of a structure.
 */
public interface CLength {
	/**
	 * The factory yields the count as an Integer.
	 */
	common.NodeFactory<Integer> getMember_length();
}
