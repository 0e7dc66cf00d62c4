/*
 * Represents a type scheme node with one child, the type, and answers monoType by returning that
 * child unchanged.
 */
package silver.compiler.definition.type;

import common.Lazy;

/**
 * A type scheme that binds no variables: just its type.
 */
public final class PmonoType extends NPolyType {
	/**
	 * Only the monoType slot gets an equation in this file.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PmonoType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_ty) { super(c_ty); }
	public PmonoType(final Object c_ty) { super(c_ty); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:monoType"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = context -> context.childAsIs(0);
	}
}
