/*
 * Implements bind for Maybe as a function value. It forces the Maybe argument and returns it
 * unchanged unless it is a just. For a just, it calls the function argument on the just's child
 * and forces the result.
 */
package silver.core;

import common.NodeFactory;
import common.Util;

/**
 * Bind instance for Maybe: bind(just(x), f) is f(x), and bind(nothing(), f) is nothing() without
 * calling f.
 */
public class Isilver_core_Bind_silver_core_Maybe implements CBind {
	@Override public NodeFactory<NMaybe> getMember_bind() {
		return new NodeFactory<NMaybe>() {
			@Override public final NMaybe invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NMaybe m = Util.demandIndex(args, 0);
				// Any value that is not a Pjust, such as nothing(), is returned as-is, and
				// argument 1 is never forced.
				if (!(m instanceof Pjust)) return m;
				// Passes the just's child unforced, so f receives it lazily; the Maybe that f
				// returns is then forced.
				return (NMaybe) Util.demand(Util.<NodeFactory<?>>demandIndex(args, 1).invoke(originCtx, new Object[] {m.getChildLazy(0)}, null));
			}
			@Override public final common.TypeRep getType() {
				final common.TypeRep a = new common.VarTypeRep();
				final common.TypeRep mb = maybe(new common.VarTypeRep());
				final common.TypeRep f = new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), a), mb);
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), maybe(a)), f), mb);
			}
			@Override public final String toString() { return "silver:core:bind"; }
		};
	}

	/**
	 * Builds the type Maybe applied to a, used for the argument and result types.
	 */
	static common.TypeRep maybe(final common.TypeRep a) { return new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), a); }
}
