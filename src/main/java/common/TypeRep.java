package common;

/**
 * A runtime representation of a type, used to check reified values and describe functions.
 */
public abstract class TypeRep {
	/** This type with bound variables looked through. */
	TypeRep resolve() {
		return this;
	}

	/** Whether the two resolved types have the same shape, unifying their parts. */
	abstract boolean unifyWith(TypeRep other);

	/**
	 * Unifies two types, binding type variables in either as needed.
	 * @return whether they unify; on failure, bindings made on the way may remain
	 */
	public static boolean unify(final TypeRep a, final TypeRep b) {
		final TypeRep x = a.resolve();
		final TypeRep y = b.resolve();
		// The same object, including a variable met on both sides, unifies without binding. This
		// means a variable is never bound to itself.
		if (x == y) return true;
		if (x instanceof VarTypeRep) return ((VarTypeRep) x).bind(y);
		if (y instanceof VarTypeRep) return ((VarTypeRep) y).bind(x);
		// Two different kinds of type never unify. Two of the same kind unify only when their
		// parts do.
		return x.getClass() == y.getClass() && x.unifyWith(y);
	}

	/** Whether the variable occurs in this type, after resolution. */
	boolean mentions(final VarTypeRep v) {
		// The default for types that have no variables inside.
		return false;
	}
}
