package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.Lazy;

/**
 * Collection attribute liftedProdStmts: the base statement (the empty one when none is given)
 * followed by every contributed piece, in registration order.
 */
public class CAliftedProdStmts extends common.CollectionAttribute {
	public CAliftedProdStmts(final int i) { super(i); }

	@Override public Object eval(final DecoratedNode context) {
		Object s = common.Util.demand(getBase().eval(context));
		// A base that is not a ProductionStmt, null included, is replaced by the empty statement.
		if (!(s instanceof silver.compiler.definition.core.NProductionStmt)) s = new silver.compiler.definition.core.PemptyProductionStmt(null, false);
		for (final Lazy piece : getPieces()) {
			// Each piece is wrapped in a Thunk and evaluated only when demanded. The result nests
			// to the left: ((base, p1), p2).
			s = new silver.compiler.definition.core.PproductionStmtAppend(context.originCtx.makeNewConstructionOrigin(true), false, s, new common.Thunk<Object>(() -> piece.eval(context)));
		}
		return s;
	}
}
