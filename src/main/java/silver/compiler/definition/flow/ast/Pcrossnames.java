package silver.compiler.definition.flow.ast;

/**
 * crossnames(a, b): one key made of two names, a ++ "/" ++ b.
 */
public final class Pcrossnames {
	/**
	 * Both names are forced before joining, so crossnames("x", "y") gives "x/y".
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object a, final Object b) {
		return new common.StringCatter((common.StringCatter) common.Util.demand(a), new common.StringCatter(new common.StringCatter("/"), (common.StringCatter) common.Util.demand(b)));
	}
}
