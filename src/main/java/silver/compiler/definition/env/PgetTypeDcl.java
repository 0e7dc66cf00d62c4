package silver.compiler.definition.env;

/**
 * getTypeDcl(name, env): the type declarations bound to name, from the innermost scope that has one.
 */
public final class PgetTypeDcl {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object name, final Object env) {
		return PsearchEnvScope.invoke(originCtx, name, new common.Thunk<>(() -> ((NEnv) common.Util.demand(env)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env)));
	}
}
