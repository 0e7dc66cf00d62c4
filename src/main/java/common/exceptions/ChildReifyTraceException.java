package common.exceptions;

/**
 * A failure to reify one child of a production.
 */
public class ChildReifyTraceException extends TraceException {
	public ChildReifyTraceException(final String prodName, final String childName, final int childCount, final int childIndex, final SilverException cause) {
		// The position is shown 1-based: index 0 of 3 children reads "1 of 3".
		super("While reifying child " + childName + " (" + (childIndex + 1) + " of " + childCount + ") of production " + prodName, cause);
	}
}
