package common;

/**
 * The context of functions and globals: a decoration of no node, with no attributes.
 */
public final class TopNode extends DecoratedNode {
	/**
	 * The only instance, shared by every function and global.
	 */
	public static final TopNode singleton = new TopNode();

	private TopNode() {
		// There is no node or parent to give, so every argument is null.
		super(null, null, null, null);
	}
}
