/*
 * Abstract base for InstanceBodyItem nodes that keeps its production's children in one final
 * array, demands each child on access and stores the result back, and gives a fixed type, name and
 * undecorated form.
 */
package silver.compiler.definition.core;

/**
 * Base type for one member of an instance declaration.
 */
public abstract class NInstanceBodyItem extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__InstanceBodyItem;
	public static final int num_syn_attrs = Init.count_syn__ON__InstanceBodyItem;

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/** The children of the production; its productions pass them up and answer the rest here. */
	private final Object[] children;
	/**
	 * The only constructor, so every production must pass its children here; with none given the
	 * array is empty and the count is 0.
	 */
	protected NInstanceBodyItem(final silver.core.NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique); this.children = children; }
	@Override public NInstanceBodyItem updateAnnos(final Object[] annos) { return this; }
	/**
	 * Replaces the slot with its demanded value, so getChildLazy afterwards returns that value.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"); }
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInstanceBodyItem> {
		public @Override String getName() { return "silver:compiler:definition:core:InstanceBodyItem"; }
	}
	public static final common.RTTIManager.Nonterminalton<NInstanceBodyItem> nonterminalton = new Nonterminalton();
}
