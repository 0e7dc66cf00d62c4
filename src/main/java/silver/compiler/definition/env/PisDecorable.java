package silver.compiler.definition.env;

/**
 * isDecorable(t, env): whether values of type t are decorated: t is a nonterminal that is not data.
 */
public final class PisDecorable {
	public static Boolean invoke(final common.OriginContext originCtx, final Object t, final Object env) {
		final common.Node ty = (common.Node) common.Util.demand(t);
		// The && short-circuits, so isData is demanded only for nonterminal types. Every other
		// type is not decorable, and env is never consulted.
		return (Boolean) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type)
			&& !(Boolean) ty.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type);
	}
}
