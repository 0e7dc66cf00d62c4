package silver.core;

/**
 * The Bind type class: sequence a computation with one that depends on its result.
 */
public interface CBind {
	/**
	 * Argument 0 is the computation and argument 1 the dependent function.
	 */
	common.NodeFactory<? extends Object> getMember_bind();
}
