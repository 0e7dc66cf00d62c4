package silver.core;

/**
 * Base type for notes attached to origins.
 */
public abstract class NOriginNote extends common.DataNode {
	/**
	 * Only subclasses build notes; this class adds nothing to DataNode itself.
	 */
	protected NOriginNote() {
		super();
	}
}
