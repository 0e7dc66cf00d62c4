package silver.compiler.definition.type.syntax;

/**
 * Base type for types as written.
 */
public abstract class NTypeExpr extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__TypeExpr;
	public static final int num_syn_attrs = Init.count_syn__ON__TypeExpr;

	protected NTypeExpr(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
