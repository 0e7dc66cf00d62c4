package common;

import java.util.ArrayList;
import java.util.List;

/**
 * An attribute whose value combines a base equation with contributed pieces; each subclass says
 * how they combine. A collection with no base equation starts from the empty list.
 */
public abstract class CollectionAttribute implements Lazy {
	/** The index of the attribute in the table the collection stands in. */
	private final int index;
	private Lazy base;
	private final List<Lazy> pieces = new ArrayList<>();

	public CollectionAttribute(final int index) {
		this.index = index;
	}

	public Lazy getBase() {
		return base == null ? emptyBase -> ConsCell.nil : base;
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
