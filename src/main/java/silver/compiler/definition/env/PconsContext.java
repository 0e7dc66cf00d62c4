// Stand-in for the check of contexts: resolving each context against the instances in scope is
// type checking, which is not rebuilt; a context counts as a type error only when its type is the
// error type.
package silver.compiler.definition.env;

import common.Lazy;
import common.Node;

/**
 * A context (h) in front of more contexts (t).
 */
public final class PconsContext extends NContexts {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PconsContext(final Object c_h, final Object c_t) { super(c_h, c_t); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:consContext"; }

	static void initProductionAttributeDefinitions() {
		// The head stays lazy and the tail is a thunk, so a context is not evaluated until the
		// list is read that far.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = context -> new common.ConsCell(context.childAsIsLazy(0), new common.Thunk<>(() -> ((Node) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts)));
		// A head that is not an instContext counts as no error. When the head's type is the error
		// type, the tail is never demanded.
		synthesizedAttributes[Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts] = context ->
			context.childAsIs(0) instanceof silver.compiler.definition.type.PinstContext && (Boolean) ((Node) ((Node) context.childAsIs(0)).getChild(1)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)
			|| (Boolean) ((Node) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts);
	}
}
