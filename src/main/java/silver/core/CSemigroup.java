package silver.core;

/**
 * The Semigroup type class: an associative append.
 */
public interface CSemigroup {
	/**
	 * The factory combines two values, and associativity is expected of every instance.
	 */
	common.NodeFactory<? extends Object> getMember_append();
}
