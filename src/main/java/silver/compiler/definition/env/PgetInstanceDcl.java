package silver.compiler.definition.env;

import common.ConsCell;
import common.Node;

/**
 * getInstanceDcl(cls, ty, env): the instances of the type class cls (full name) for the type ty.
 * An instance matches when its type equals ty, or is a type variable (it is for every type).
 */
public final class PgetInstanceDcl {
	public static ConsCell invoke(final common.OriginContext originCtx, final Object cls, final Object ty, final Object env) {
		// Instances are keyed by the class's full name, so this search yields every instance of
		// cls.
		final ConsCell all = PsearchEnvTree.invoke(originCtx, cls, ((NEnv) common.Util.demand(env)).synthesized(Init.silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env));
		return silver.core.Pfilter.invoke(originCtx, new common.NodeFactory<Boolean>() {
			@Override public Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final Object scheme = ((Node) common.Util.demand(args[0])).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo);
				final Object t = ((Node) scheme).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
				// A varType instance matches any ty. Any other instance matches only a
				// structurally equal type, with no unification.
				return t instanceof silver.compiler.definition.type.PvarType || silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type.equal(t, ty);
			}
			@Override public common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new common.BaseTypeRep("Boolean"));
			}
		}, all);
	}
}
