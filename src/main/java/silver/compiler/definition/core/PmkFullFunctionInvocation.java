/*
 * Builds an application expression from a function expression, a list of positional arguments and
 * a list of named arguments. invoke demands both lists and makes parenthesis tokens with bogus
 * locations. It then picks one of four application productions according to which lists are empty.
 * The helpers turn each non-empty list into a left-nested chain joined by fresh comma tokens.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.core.PbogusLoc;

/**
 * mkFullFunctionInvocation(e, args, annos): e applied to the positional arguments args (Exprs) and
 * the named arguments annos (AnnoExprs), in the application form their counts call for.
 */
public final class PmkFullFunctionInvocation {
	public static NExpr invoke(final OriginContext originCtx, final Object e, final Object args, final Object annos) {
		final ConsCell a = (ConsCell) Util.demand(args);
		final ConsCell n = (ConsCell) Util.demand(annos);
		final TLParen_t lp = new TLParen_t(new StringCatter("("), PbogusLoc.invoke(originCtx));
		final TRParen_t rp = new TRParen_t(new StringCatter(")"), PbogusLoc.invoke(originCtx));
		// With both lists empty the call gets only the two parentheses.
		if (a.nil() && n.nil()) return new PapplicationEmpty(originCtx.makeNewConstructionOrigin(true), false, e, lp, rp);
		if (n.nil()) return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, e, lp, appExprs(originCtx, a), rp);
		if (a.nil()) return new PapplicationAnno(originCtx.makeNewConstructionOrigin(true), false, e, lp, annoAppExprs(originCtx, n), rp);
		// Both lists are non-empty: the positional arguments come first, then a single comma, then
		// the named ones.
		return new Papplication(originCtx.makeNewConstructionOrigin(true), false, e, lp, appExprs(originCtx, a), comma(originCtx), annoAppExprs(originCtx, n), rp);
	}

	private static TComma_t comma(final OriginContext originCtx) {
		return new TComma_t(new StringCatter(","), PbogusLoc.invoke(originCtx));
	}

	/**
	 * Only called with a non-empty list, since the first element is taken without a nil check. For
	 * x, y, z the result is snoc(snoc(one(x), y), z), with each element wrapped as a present
	 * argument.
	 */
	private static NAppExprs appExprs(final OriginContext originCtx, ConsCell l) {
		NAppExprs es = new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, l.headLazy()));
		for (l = l.tail(); !l.nil(); l = l.tail()) {
			es = new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, es, comma(originCtx), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, l.headLazy()));
		}
		return es;
	}

	private static NAnnoAppExprs annoAppExprs(final OriginContext originCtx, ConsCell l) {
		// Named arguments go into the chain as given, with no wrapper, nesting left as in
		// appExprs.
		NAnnoAppExprs as = new PoneAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false, l.headLazy());
		for (l = l.tail(); !l.nil(); l = l.tail()) {
			as = new PsnocAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false, as, comma(originCtx), l.headLazy());
		}
		return as;
	}
}
