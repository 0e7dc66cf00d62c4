package silver.compiler.definition.core;

/**
 * Base type for the context an equation or statement is in, such as the production it belongs to.
 */
public abstract class NBlockContext extends common.DataNode {
	/**
	 * The counts come from Init. As a DataNode, this base type declares no occurs tables of its
	 * own.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__BlockContext;
	public static final int num_syn_attrs = Init.count_syn__ON__BlockContext;

	protected NBlockContext() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	// Defaults for productions with no locals, forward, decoration sites or annotations.
	@Override public NBlockContext updateAnnos(final Object[] annos) { return this; }
	/**
	 * A new type object is built on each call; every production here has this fixed type.
	 */
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:BlockContext"); }
}
