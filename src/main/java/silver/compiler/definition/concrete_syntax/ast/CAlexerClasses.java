package silver.compiler.definition.concrete_syntax.ast;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;

/**
 * The lexer-class declarations a terminal is in: the base list followed by every piece, in order.
 */
public class CAlexerClasses extends common.CollectionAttribute {
	public CAlexerClasses(final int i) { super(i); }
	public @Override Object eval(final DecoratedNode context) {
		ConsCell l = (ConsCell)this.getBase().eval(context);
		for (final Lazy piece : this.getPieces()) {
			l = (ConsCell)((NodeFactory<?>)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(context.originCtx, new Object[] {l, piece.eval(context)}, null);
		}
		return l;
	}
}
