package common;

import java.util.ArrayList;
import java.util.List;

/**
 * An attribute whose value combines a base equation with contributed pieces; each subclass says
 * how they combine. A collection with no base equation starts from its forward's value of the
 * attribute on a production that forwards, else from the empty list.
 */
public abstract class CollectionAttribute implements Lazy {
	/** The index of the attribute in the table the collection stands in. */
	private final int index;
	private Lazy base;
	/**
	 * Pieces are kept in the order they were added; getPieces gives this list itself, not a copy.
	 */
	private final List<Lazy> pieces = new ArrayList<>();

	public CollectionAttribute(final int index) {
		this.index = index;
	}

	public Lazy getBase() {
		// Without a base, a fresh equation is made on each call: the forward's value if the node
		// forwards, else nil.
		return base != null ? base : context -> context.getNode().hasForward() ? context.forward().synthesized(index) : ConsCell.nil;
	}

	public void setBase(final Lazy base) {
		this.base = base;
	}

	public void addPiece(final Lazy piece) {
		pieces.add(piece);
	}

	public List<Lazy> getPieces() {
		return pieces;
	}
}
