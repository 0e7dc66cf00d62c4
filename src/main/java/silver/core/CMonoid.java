package silver.core;

/**
 * The Monoid type class: a Semigroup with a unit, mempty, and concat of a list of values.
 */
public interface CMonoid extends CSemigroup {
	/**
	 * mempty is a plain value, not a factory. concat is a factory.
	 */
	Object getMember_mempty();
	common.NodeFactory<? extends Object> getMember_concat();
}
