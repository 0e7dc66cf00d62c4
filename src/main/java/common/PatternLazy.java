package common;

/**
 * The body of a pattern match: evaluated in a context against the value being matched.
 */
public interface PatternLazy<S, R> {
	/**
	 * context is where the match is written, not the decoration of the scrutinee.
	 */
	R eval(DecoratedNode context, S scrutinee);
}
