package common;

/**
 * A node of a data nonterminal: it never forwards, and undecorating it gives the value itself.
 */
public abstract class DataNode extends Node {
	protected DataNode() {
		super();
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
}
