package common;

/**
 * A node of a data nonterminal: it never forwards, and undecorating it gives the value itself.
 */
public abstract class DataNode extends Node {
	protected DataNode() {
		super();
	}

	protected DataNode(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// A data node has nothing decorated in it, so it is its own undecorated form.
		return this;
	}
}
