package common;

/**
 * An equation: a value computed in the context of a decorated node. Attribute tables hold these,
 * and the runtime evaluates them on demand.
 */
public interface Lazy {
	/**
	 * For an inherited equation the context is the parent decoration, not the node that receives
	 * the value.
	 */
	Object eval(DecoratedNode context);

	/** Where the equation was written, for diagnostics; null when unknown. */
	default silver.core.NLocation getSourceLocation() {
		return null;
	}
}
