package silver.compiler.definition.env;

/**
 * currentInstDef(sg, sl, fn, ty): inside an instance or class, the definition that the class fn
 * holds for ty: an instance with no bound variables, contexts or members.
 */
public final class PcurrentInstDef {
	public static NDef invoke(final common.OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object ty) {
		// All three list children are empty, so this instance adds no bound variables, contexts or
		// members.
		return new PtcInstDef(false, new PinstDcl(fn, common.ConsCell.nil, common.ConsCell.nil, ty, common.ConsCell.nil, sg, sl));
	}
}
