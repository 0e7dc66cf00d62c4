/*
 * Builds the expression tree that calls the name silver:core:just with e as the only entry of its
 * argument list, and an empty third list.
 */
package silver.compiler.extension.strategyattr;

/**
 * asPartial(e): the partial form of a total translation e, silver:core:just(e).
 */
public final class PasPartial {
	public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object e) {
		return silver.compiler.definition.core.PmkFullFunctionInvocation.invoke(originCtx,
			new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, silver.compiler.definition.core.PqName.invoke(originCtx, new common.StringCatter("silver:core:just"))),
			new common.ConsCell(e, common.ConsCell.nil), common.ConsCell.nil);
	}
}
