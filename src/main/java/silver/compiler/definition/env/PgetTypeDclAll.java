package silver.compiler.definition.env;

/**
 * getTypeDclAll(name, env): the type declarations bound to name in every scope, inner first.
 */
public final class PgetTypeDclAll {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object name, final Object env) {
		return PsearchEnvAll.invoke(originCtx, name, new common.Thunk<>(() -> ((NEnv) common.Util.demand(env)).synthesized(Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env)));
	}
}
