package common;

/**
 * A node of a data nonterminal: it never forwards, and undecorating it gives the value itself.
 */
public abstract class DataNode extends Node {
	protected DataNode() {
		super();
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return null;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return false;
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
}
