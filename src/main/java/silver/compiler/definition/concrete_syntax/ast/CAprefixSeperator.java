package silver.compiler.definition.concrete_syntax.ast;

import common.DecoratedNode;
import common.Lazy;

/**
 * The prefix separator of a terminal: the base or, failing that, the first piece that gives one
 * (pieces joined with orElse).
 */
public class CAprefixSeperator extends common.CollectionAttribute {
	public CAprefixSeperator(final int i) { super(i); }
	public @Override Object eval(final DecoratedNode context) {
		// This is a left fold, so the base wins when it is present. With base nothing and pieces
		// nothing, just(";") and just(","), the result is just(";").
		Object m = this.getBase().eval(context);
		for (final Lazy piece : this.getPieces()) {
			m = silver.core.PorElse.invoke(context.originCtx, m, piece.eval(context));
		}
		return m;
	}
}
