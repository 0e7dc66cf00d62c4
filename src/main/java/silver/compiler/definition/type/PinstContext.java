package silver.compiler.definition.type;

import common.Lazy;

/**
 * The constraint that a type is an instance of a type class: the class's full name and the type.
 */
public final class PinstContext extends NContext {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PinstContext(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_cls, final Object c_ty) { super(c_cls, c_ty); }
	public PinstContext(final Object c_cls, final Object c_ty) { super(c_cls, c_ty); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:instContext"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context] = context -> new silver.core.Pjust(false, context.childAsIsLazy(0));
	}
}
