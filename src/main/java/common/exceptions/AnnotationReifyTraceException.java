package common.exceptions;

/**
 * A failure to reify one annotation of a production.
 */
public class AnnotationReifyTraceException extends TraceException {
	public AnnotationReifyTraceException(final String prodName, final String annoName, final SilverException cause) {
		// The message names the annotation and the production. The cause holds the failure beneath
		// it.
		super("While reifying annotation " + annoName + " of production " + prodName, cause);
	}
}
