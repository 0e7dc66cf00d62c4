package common.exceptions;

/**
 * The root of the errors raised while evaluating a program.
 */
public class SilverException extends RuntimeException {
	public SilverException(final String message) {
		// Unchecked, so errors can be thrown anywhere without being declared.
		super(message);
	}

	public SilverException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
