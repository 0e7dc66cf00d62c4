package common.exceptions;

/**
 * An inconsistency in generated code or the runtime, such as a production that claims to forward
 * and does not.
 */
public class SilverInternalError extends SilverError {
	public SilverInternalError(final String message) {
		// A SilverError, so handlers catching SilverError also catch this.
		super(message);
	}
}
