/*
 * Implements eq for strings: it forces both arguments and compares their toString text, so two
 * values with the same text, such as "ab" and "ab", are equal.
 */
package silver.core;

import common.Util;

/**
 * Eq instance for strings: equal when they have the same text.
 */
public class Isilver_core_Eq_String implements CEq {
	@Override public common.NodeFactory<Boolean> getMember_eq() {
		return new common.NodeFactory<Boolean>() {
			@Override public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Comparing toString output lets string values of different runtime classes, such
				// as String and StringCatter, compare by text.
				return Util.<Object>demandIndex(args, 0).toString().equals(Util.<Object>demandIndex(args, 1).toString());
			}
			@Override public final common.TypeRep getType() {
				final common.TypeRep s = new common.BaseTypeRep("String");
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), s), s), new common.BaseTypeRep("Boolean"));
			}
			@Override public final String toString() { return "silver:core:eq"; }
		};
	}
}
