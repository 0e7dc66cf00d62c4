package silver.compiler.definition.env;

/**
 * getValueDcl(name, env): the value declarations bound to name, from the innermost scope that has one.
 */
public final class PgetValueDcl {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object name, final Object env) {
		return PsearchEnvScope.invoke(originCtx, name, new common.Thunk<>(() -> ((NEnv) common.Util.demand(env)).synthesized(Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env)));
	}
}
