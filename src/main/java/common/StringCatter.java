package common;

/**
 * The string type: a rope, so that concatenations are cheap and the text is built only when it
 * is read.
 */
public final class StringCatter {
	/**
	 * Either flat is set, or left and right are. toString turns the second state into the first.
	 */
	private String flat;
	private StringCatter left;
	private StringCatter right;

	public StringCatter(final String s) {
		this.flat = s;
	}

	public StringCatter(final StringCatter left, final StringCatter right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public String toString() {
		if (flat == null) {
			final StringBuilder sb = new StringBuilder();
			// Walks the rope iteratively: long chains of concatenations would overflow a recursion.
			final java.util.ArrayDeque<StringCatter> pending = new java.util.ArrayDeque<>();
			pending.push(this);
			while (!pending.isEmpty()) {
				final StringCatter s = pending.pop();
				if (s.flat != null) {
					sb.append(s.flat);
				} else {
					// Right is pushed first so that left is popped, and appended, first.
					pending.push(s.right);
					pending.push(s.left);
				}
			}
			// Caching the text and dropping the children makes later calls return flat directly
			// and lets the subtrees be reclaimed.
			flat = sb.toString();
			left = null;
			right = null;
		}
		return flat;
	}
}
