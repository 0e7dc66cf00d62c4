package silver.compiler.definition.type;

/**
 * Base type for type variables.
 */
public abstract class NTyVar extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__TyVar;
	public static final int num_syn_attrs = Init.count_syn__ON__TyVar;

	protected NTyVar() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
