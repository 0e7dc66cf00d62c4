/*
 * Chooses between two lazy Maybe values, demanding the second only when the first is not a Pjust,
 * and exposes that choice through a factory.
 */
package silver.core;

import common.Util;

/**
 * orElse(a, b): a when it is just, otherwise b, which is evaluated only then.
 */
public final class PorElse {
	public static NMaybe invoke(final common.OriginContext originCtx, final Object a, final Object b) {
		final NMaybe m = (NMaybe) Util.demand(a);
		return m instanceof Pjust ? m : (NMaybe) Util.demand(b);
	}

	public static final common.NodeFactory<NMaybe> factory = new common.NodeFactory<NMaybe>() {
		@Override public final NMaybe invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PorElse.invoke(originCtx, args[0], args[1]);
		}
		@Override public final common.TypeRep getType() {
			final common.TypeRep m = Isilver_core_Bind_silver_core_Maybe.maybe(new common.VarTypeRep());
			// The same m fills both parameter positions and the result, so one type variable links
			// all three.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), m), m), m);
		}
		@Override public final String toString() { return "silver:core:orElse"; }
	};
}
