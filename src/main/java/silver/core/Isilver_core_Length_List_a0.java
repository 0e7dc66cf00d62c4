/*
 * Counts the elements of a list by walking its cons cells until nil. The count is returned through
 * a one-argument factory that also reports its own function type.
 */
package silver.core;

import common.ConsCell;
import common.Util;

/**
 * Length instance for lists: the number of elements, which are not forced.
 */
public class Isilver_core_Length_List_a0 implements CLength {
	@Override public common.NodeFactory<Integer> getMember_length() {
		return new common.NodeFactory<Integer>() {
			@Override public final Integer invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				int n = 0;
				// Only the spine is walked: each step calls tail() and never head(), so elements
				// stay unevaluated. For a three-cell list the loop runs three times and returns 3.
				for (ConsCell l = Util.demandIndex(args, 0); !l.nil(); l = l.tail()) n++;
				return n;
			}
			@Override public final common.TypeRep getType() {
				// The type is a one-argument function taking a list of any element type and giving
				// Integer.
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), Isilver_core_Functor_List.list(new common.VarTypeRep())), new common.BaseTypeRep("Integer"));
			}
			@Override public final String toString() { return "silver:core:length"; }
		};
	}
}
