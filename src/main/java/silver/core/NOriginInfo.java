package silver.core;

/**
 * Base type for origin information: what a node was made from, and how.
 */
public abstract class NOriginInfo extends common.DataNode {
	/**
	 * Only subclasses build origin info; each of its productions extends this class.
	 */
	protected NOriginInfo() {
		super();
	}
}
