package silver.compiler.definition.env;

/**
 * classDef(sg, sl, fn, supers, tv, kind, members): the definition of the type class fn, a type
 * bound to its full name.
 */
public final class PclassDef {
	public static NDef invoke(final common.OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object supers, final Object tv, final Object kind, final Object members) {
		// sg and sl become the class declaration's annotations. The env item is keyed by that
		// declaration's fullName attribute.
		return new PtypeDef(false, PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, 0, 0, new PclsDcl(fn, supers, tv, kind, members, sg, sl)));
	}
}
