package common.exceptions;

/**
 * Wraps an error with where it happened; nested ones read as a path to the fault.
 */
public class TraceException extends SilverException {
	public TraceException(final String message, final Throwable cause) {
		// Each wrapper adds one step of context, with the failure beneath it as its cause.
		super(message, cause);
	}
}
