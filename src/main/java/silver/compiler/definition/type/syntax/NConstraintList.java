package silver.compiler.definition.type.syntax;

/**
 * Base type for constraint lists as written.
 */
public abstract class NConstraintList extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__ConstraintList;
	public static final int num_syn_attrs = Init.count_syn__ON__ConstraintList;

	protected NConstraintList(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
