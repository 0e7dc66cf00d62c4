package silver.compiler.definition.env;

/**
 * classMemberDef(sg, sl, fn, ty): the definition of the member fn of a type class, a value bound
 * to its full name.
 */
public final class PclassMemberDef {
	/**
	 * The three indices tell defaultEnvItem which ValueDclInfo attributes to use; the item is
	 * keyed by the declaration's fullName.
	 */
	public static NDef invoke(final common.OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object ty) {
		return new PvalueDef(false, PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo, new PclassMemberDcl(fn, ty, sg, sl)));
	}
}
