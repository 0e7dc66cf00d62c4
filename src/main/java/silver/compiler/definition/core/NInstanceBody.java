package silver.compiler.definition.core;

/**
 * Base type for the members of an instance declaration.
 */
public abstract class NInstanceBody extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__InstanceBody;
	public static final int num_syn_attrs = Init.count_syn__ON__InstanceBody;

	protected NInstanceBody(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
