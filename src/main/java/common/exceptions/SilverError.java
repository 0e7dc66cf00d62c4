package common.exceptions;

/**
 * An error raised by the program being run, such as a failed reification.
 */
public class SilverError extends SilverException {
	public SilverError(final String message) {
		// Carries only a message; reify and reifyProduction raise it on any mismatch.
		super(message);
	}
}
