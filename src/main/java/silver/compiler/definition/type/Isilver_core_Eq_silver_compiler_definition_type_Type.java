/*
 * Implements the Eq member for Type by structural comparison. The eq factory passes its two
 * arguments to equal, which walks both values at once.
 */
package silver.compiler.definition.type;

import common.ConsCell;
import common.Node;
import common.StringCatter;
import common.Util;

/**
 * Equality of types: the same production with equal children, compared all the way down.
 */
public class Isilver_core_Eq_silver_compiler_definition_type_Type implements silver.core.CEq {
	@Override public common.NodeFactory<Boolean> getMember_eq() {
		return new common.NodeFactory<Boolean>() {
			@Override public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The arguments may still be unevaluated; equal forces them.
				return equal(args[0], args[1]);
			}
			@Override public final common.TypeRep getType() {
				final common.TypeRep t = new common.BaseTypeRep("silver:compiler:definition:type:Type");
				// Type -> Type -> Boolean: the two-argument function constructor is applied to
				// each argument type, then to the result.
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), t), t), new common.BaseTypeRep("Boolean"));
			}
			@Override public final String toString() { return "silver:core:eq"; }
		};
	}

	/** Structural equality of two (possibly lazy) values: nodes by production and children, lists by elements. */
	public static boolean equal(final Object x, final Object y) {
		// Both sides are forced first, so thunks are compared by their values.
		final Object a = Util.demand(x);
		final Object b = Util.demand(y);
		if (a instanceof Node && b instanceof Node) {
			final Node m = (Node) a;
			final Node n = (Node) b;
			// A different production name or child count ends the test. Otherwise children are
			// compared pairwise, recursing into nested nodes and lists.
			if (!m.getName().equals(n.getName()) || m.getNumberOfChildren() != n.getNumberOfChildren()) return false;
			for (int i = 0; i < m.getNumberOfChildren(); i++) {
				if (!equal(m.getChild(i), n.getChild(i))) return false;
			}
			return true;
		}
		if (a instanceof ConsCell && b instanceof ConsCell) {
			ConsCell l = (ConsCell) a;
			ConsCell r = (ConsCell) b;
			// Walks both lists in step, stopping at the first unequal pair or at the end of the
			// shorter list.
			for (; !l.nil() && !r.nil(); l = l.tail(), r = r.tail()) {
				if (!equal(l.head(), r.head())) return false;
			}
			// Equal only if both lists end together: [a] against [a, b] stops with r not nil,
			// giving false.
			return l.nil() && r.nil();
		}
		// Compared as text, since two StringCatter values with the same text may be built from
		// different pieces.
		if (a instanceof StringCatter && b instanceof StringCatter) return a.toString().equals(b.toString());
		// Any other pair falls to equals, including mixed kinds such as a node against a list.
		return a.equals(b);
	}
}
