package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;

/**
 * Collection attribute containsTraversal: the disjunction of the base (false when none is given)
 * and every contributed piece; pieces after the first true one are not evaluated.
 */
public class CAcontainsTraversal extends common.CollectionAttribute {
	public CAcontainsTraversal(final int i) { super(i); }

	@Override public Object eval(final DecoratedNode context) {
		// A null or non-Boolean base counts as false. A piece is cast and unboxed, so a null piece
		// fails.
		if (Boolean.TRUE.equals(getBase().eval(context))) return true;
		for (final Lazy piece : getPieces()) {
			if ((Boolean) common.Util.demand(piece.eval(context))) return true;
		}
		return false;
	}
}
