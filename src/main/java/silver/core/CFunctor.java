package silver.core;

/**
 * The Functor type class: map a function over the contents of a structure.
 */
public interface CFunctor {
	/**
	 * Argument 0 is the function and argument 1 the structure.
	 */
	common.NodeFactory<? extends Object> getMember_map();
}
