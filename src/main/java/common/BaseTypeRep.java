package common;

/**
 * A named type constructor, such as String or silver:core:Maybe.
 */
public final class BaseTypeRep extends TypeRep {
	private final String name;

	public BaseTypeRep(final String name) {
		this.name = name;
	}

	@Override
	boolean unifyWith(final TypeRep other) {
		// other must be a BaseTypeRep; names unify only when they are equal strings.
		return name.equals(((BaseTypeRep) other).name);
	}

	@Override
	public String toString() {
		return name;
	}
}
