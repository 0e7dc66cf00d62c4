package silver.core;

/**
 * The Eq type class: equality of two values.
 */
public interface CEq {
	/**
	 * The factory takes two arguments and yields a Boolean.
	 */
	common.NodeFactory<Boolean> getMember_eq();
}
