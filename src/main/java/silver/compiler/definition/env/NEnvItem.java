package silver.compiler.definition.env;

/**
 * Base type for an entry of an environment: a declaration and the name it is bound to.
 */
public abstract class NEnvItem extends common.DataNode {
	/**
	 * EnvItem has no inherited attributes and two synthesized ones: itemName at index 0 and dcl at
	 * index 1.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__EnvItem;
	public static final int num_syn_attrs = Init.count_syn__ON__EnvItem;

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/** Shared by its productions: their children (given to the constructor), no locals, no decorated children. */
	private Object[] children = new Object[0];
	protected NEnvItem(final Object... children) { super(); this.children = children; }
	/**
	 * EnvItem carries no annotations, so the node itself is returned.
	 */
	@Override public NEnvItem updateAnnos(final Object[] annos) { return this; }
	/**
	 * Forces the child and caches it in place, so each child is demanded at most once.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"); }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NEnvItem> {
		public @Override String getName() { return "silver:compiler:definition:env:EnvItem"; }
	}
	public static final common.RTTIManager.Nonterminalton<NEnvItem> nonterminalton = new Nonterminalton();
}
