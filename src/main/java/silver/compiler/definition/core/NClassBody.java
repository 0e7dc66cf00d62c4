package silver.compiler.definition.core;

/**
 * Base type for the members of a type-class declaration.
 */
public abstract class NClassBody extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__ClassBody;
	public static final int num_syn_attrs = Init.count_syn__ON__ClassBody;

	protected NClassBody(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
