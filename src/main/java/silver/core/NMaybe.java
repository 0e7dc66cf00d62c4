package silver.core;

/**
 * Base type for optional values, just(value) or nothing(), with the synthesized attributes
 * fromJust and isJust. Its productions have no locals and no decorable children.
 */
public abstract class NMaybe extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Maybe;
	public static final int num_syn_attrs = Init.count_syn__ON__Maybe;
	/**
	 * Listed in fromJust, isJust order; getNameOfSynAttr indexes this array, so the order must
	 * match Init's attribute numbering.
	 */
	public static final String[] occurs_syn = {"silver:core:fromJust", "silver:core:isJust"};

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	/**
	 * Maybe carries no annotations, so an update returns the same node.
	 */
	@Override public final NMaybe updateAnnos(final Object[] annos) { return this; }
	@Override public final common.TypeRep getType() { return new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.VarTypeRep()); }
}
