package silver.compiler.definition.type;

import common.Lazy;

/**
 * A rigid type variable: a type that stands for an unknown type and unifies only with itself.
 */
public final class PskolemType extends NType {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PskolemType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_tv) { super(c_tv); }
	public PskolemType(final Object c_tv) { super(c_tv); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:skolemType"; }

	static void initProductionAttributeDefinitions() {
		PvarType.variable(synthesizedAttributes);
	}
}
