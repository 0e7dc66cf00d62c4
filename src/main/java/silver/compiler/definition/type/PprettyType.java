package silver.compiler.definition.type;

/**
 * prettyType(t): the text of a type as it is written, e.g. Integer or g:Nt.
 */
public final class PprettyType {
	/**
	 * Forces t, which may be unevaluated; a value that is not a Type fails the cast.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object t) {
		return (common.StringCatter) ((NType) common.Util.demand(t)).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
	}
}
