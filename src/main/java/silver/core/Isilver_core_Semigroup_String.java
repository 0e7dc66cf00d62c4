/*
 * Provides string append as a two-argument factory that joins both forced arguments into one
 * StringCatter. Its type is reported as String to String to String.
 */
package silver.core;

import common.StringCatter;
import common.Util;

/**
 * Semigroup instance for strings: append is concatenation.
 */
public class Isilver_core_Semigroup_String implements CSemigroup {
	@Override public common.NodeFactory<StringCatter> getMember_append() {
		return new common.NodeFactory<StringCatter>() {
			@Override public final StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both arguments are forced first, and the first one becomes the left part of the
				// result.
				return new StringCatter(Util.<StringCatter>demandIndex(args, 0), Util.<StringCatter>demandIndex(args, 1));
			}
			@Override public final common.TypeRep getType() {
				final common.TypeRep s = new common.BaseTypeRep("String");
				// The type is built from the inside out: a two-argument function applied to
				// String, then to String, giving String.
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), s), s), s);
			}
			@Override public final String toString() { return "silver:core:append"; }
		};
	}
}
