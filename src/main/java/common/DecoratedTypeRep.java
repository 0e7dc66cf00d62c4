/*
 * Marks a type as decorated; unification and the occurrence check pass through to the undecorated
 * type, and it prints as Decorated followed by that type.
 */
package common;

/**
 * The type of a decorated tree of the given type.
 */
public final class DecoratedTypeRep extends TypeRep {
	private final TypeRep undecorated;

	public DecoratedTypeRep(final TypeRep undecorated) {
		this.undecorated = undecorated;
	}

	@Override
	boolean unifyWith(final TypeRep other) {
		return unify(undecorated, ((DecoratedTypeRep) other).undecorated);
	}

	@Override
	boolean mentions(final VarTypeRep v) {
		return undecorated.resolve().mentions(v);
	}

	@Override
	public String toString() {
		return "Decorated " + undecorated;
	}
}
