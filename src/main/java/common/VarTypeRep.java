/*
 * A type variable: unbound until unification binds it, after which resolve follows the chain of
 * bindings to a type that is not a bound variable.
 */
package common;

/**
 * A type variable, bound by unification.
 */
public final class VarTypeRep extends TypeRep {
	private TypeRep binding;

	public VarTypeRep() {}

	@Override
	TypeRep resolve() {
		return binding == null ? this : binding.resolve();
	}

	boolean bind(final TypeRep t) {
		// Occurs check: binding a variable to a type that mentions it would make a cyclic type.
		if (t.mentions(this)) return false;
		binding = t;
		return true;
	}

	@Override
	boolean unifyWith(final TypeRep other) {
		return unify(this, other);
	}

	@Override
	boolean mentions(final VarTypeRep v) {
		return this == v;
	}

	@Override
	public String toString() {
		return binding == null ? "a" + Integer.toHexString(System.identityHashCode(this)) : binding.toString();
	}
}
