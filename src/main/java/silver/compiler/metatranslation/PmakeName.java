package silver.compiler.metatranslation;

/**
 * makeName(n, l): the name n, as an identifier token at the location l.
 */
public final class PmakeName {
	/**
	 * Both n and l are forced before the token is built. The resulting name node is not marked
	 * unique.
	 */
	public static silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object n, final Object l) {
		return new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.TIdLower_t((common.StringCatter) common.Util.demand(n), (silver.core.NLocation) common.Util.demand(l)));
	}
}
