package silver.compiler.definition.type;

import common.Lazy;

/**
 * The kind of the types that have values.
 */
public final class PstarKind extends NKind {
	public PstarKind(final silver.core.NOriginInfo origin, final boolean isUnique) { super(); }
	public PstarKind() { super(); }

	@Override public String getName() { return "silver:compiler:definition:type:starKind"; }
}
