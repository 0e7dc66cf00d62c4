package silver.compiler.definition.env;

/**
 * getAttrDcl(name, env): the attribute declarations bound to name, from the innermost scope that has one.
 */
public final class PgetAttrDcl {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object name, final Object env) {
		// The env is demanded only when the scope search reads the attribute tree.
		return PsearchEnvScope.invoke(originCtx, name, new common.Thunk<>(() -> ((NEnv) common.Util.demand(env)).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env)));
	}
}
