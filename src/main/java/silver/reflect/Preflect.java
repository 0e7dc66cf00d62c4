package silver.reflect;

import common.ConsCell;
import common.Node;
import common.StringCatter;
import common.Util;
import silver.core.NAST;

/**
 * reflect(x): the AST of the value x, which reify turns back into x. A tree is its production's
 * name with its children's ASTs and its annotations as (name, AST) pairs; strings and integers are
 * their own ASTs.
 */
public final class Preflect {
	public static NAST invoke(final common.OriginContext originCtx, final Object x) {
		// Forcing first lets the type tests below see the value rather than a thunk.
		final Object v = Util.demand(x);
		if (v instanceof StringCatter) return new silver.core.PstringAST(v);
		if (v instanceof Integer) return new silver.core.PintegerAST(v);
		// A decorated node reflects as its undecorated tree, so its attribute values never appear
		// in the AST.
		if (v instanceof common.DecoratedNode) return invoke(originCtx, ((common.DecoratedNode) v).undecorate());
		if (!(v instanceof Node)) throw new common.exceptions.SilverError("reflect: cannot reflect " + v);
		final Node n = (Node) v;
		ConsCell children = ConsCell.nil;
		// Consing from the last child down leaves the list in child order. The annotation loop
		// below does the same.
		for (int i = n.getNumberOfChildren() - 1; i >= 0; i--) children = new ConsCell(invoke(originCtx, n.getChild(i)), children);
		ConsCell annos = ConsCell.nil;
		final String[] names = n.getAnnoNames();
		for (int i = names.length - 1; i >= 0; i--) annos = new ConsCell(new silver.core.Ppair(new StringCatter(names[i]), invoke(originCtx, n.getAnno(names[i]))), annos);
		return new silver.core.PnonterminalAST(new StringCatter(n.getName()), children, annos);
	}
}
