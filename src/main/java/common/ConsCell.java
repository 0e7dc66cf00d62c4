package common;

/**
 * The list type: a cons cell whose head and tail may be unforced; nil is the empty list.
 */
public final class ConsCell {
	/**
	 * The only empty list. Emptiness is tested by identity, and the private constructor allows no
	 * other empty cell.
	 */
	public static final ConsCell nil = new ConsCell();

	private Object head;
	private Object tail;

	private ConsCell() {}

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	/** The list of the given elements, in their order. */
	public static ConsCell fromList(final java.util.List<?> elements) {
		ConsCell list = nil;
		// Built from the end so the first element ends up at the head.
		for (int i = elements.size() - 1; i >= 0; i--) list = new ConsCell(elements.get(i), list);
		return list;
	}

	public boolean nil() {
		return this == nil;
	}

	public Object head() {
		if (nil()) throw new common.exceptions.SilverError("head of an empty list");
		// The forced head is stored back, so it is forced at most once.
		head = Util.demand(head);
		return head;
	}

	/** The head as stored, possibly unforced, for list functions that must not force it. */
	public Object headLazy() {
		if (nil()) throw new common.exceptions.SilverError("head of an empty list");
		return head;
	}

	public ConsCell tail() {
		if (nil()) throw new common.exceptions.SilverError("tail of an empty list");
		// The tail must force to a ConsCell, otherwise the cast throws; it is stored back like the
		// head.
		final ConsCell result = (ConsCell) Util.demand(tail);
		tail = result;
		return result;
	}
}
