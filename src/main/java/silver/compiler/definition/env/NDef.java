package silver.compiler.definition.env;

/**
 * Base type for one definition: each production puts its declarations in some of the lists, the
 * others default to empty.
 */
public abstract class NDef extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Def;
	public static final int num_syn_attrs = Init.count_syn__ON__Def;

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Init.init fills all seven slots with an empty-list default.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	/** Shared by its productions: their children (given to the constructor), no locals, no decorated children. */
	private Object[] children = new Object[0];
	protected NDef(final Object... children) { super(); this.children = children; }
	/**
	 * Def carries no annotations, so the node itself is returned.
	 */
	@Override public NDef updateAnnos(final Object[] annos) { return this; }
	/**
	 * Forces the child and caches it in place; getChildLazy afterwards returns the forced value.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:Def"); }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NDef> {
		public @Override String getName() { return "silver:compiler:definition:env:Def"; }
	}
	public static final common.RTTIManager.Nonterminalton<NDef> nonterminalton = new Nonterminalton();
}
