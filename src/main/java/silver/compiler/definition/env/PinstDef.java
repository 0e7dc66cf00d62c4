package silver.compiler.definition.env;

/**
 * instDef(sg, sl, fn, bound, contexts, ty, members): the definition of an instance of the class fn
 * for the type ty.
 */
public final class PinstDef {
	public static NDef invoke(final common.OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object bound, final Object contexts, final Object ty, final Object members) {
		// PinstDcl takes the class, bound, contexts, type and members first, and sg and sl last.
		return new PtcInstDef(false, new PinstDcl(fn, bound, contexts, ty, members, sg, sl));
	}
}
