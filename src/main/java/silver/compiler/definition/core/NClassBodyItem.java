/*
 * Abstract base for ClassBodyItem nodes: it sizes the per-index tables of attribute names and
 * default synthesized equations from the Init counts, and supplies DecorationSiteWrapper, which
 * lets a node decorated elsewhere sit in a tree and be decorated again with the inherited
 * attributes of that position. Name lookups and defaults are plain array reads by attribute index.
 */
package silver.compiler.definition.core;

/**
 * Base type for one member of a type-class declaration.
 */
public abstract class NClassBodyItem extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__ClassBodyItem;
	public static final int num_syn_attrs = Init.count_syn__ON__ClassBodyItem;
	/**
	 * Entries start null and are read by index; an index at or past the count throws.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NClassBodyItem(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * One optional default equation per synthesized attribute index; an unset slot yields null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * A node already decorated elsewhere, placed in a tree: decorating it there gives that node,
	 * which takes its inherited attributes from this place.
	 */
	public static final class DecorationSiteWrapper extends NClassBodyItem {
		private final common.DecoratedNode decorated;
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode decorated) {
			super(origin, false);
			this.decorated = decorated;
		}
		/**
		 * Hands this position's parent, inherited equations and forward parent to decoratedAt on
		 * the held node instead of decorating the wrapper itself.
		 */
		@Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.Lazy fwdParent) {
			return decorated.decoratedAt(parent, inhs, fwdParent);
		}
		/**
		 * The wrapper exposes no children: both child accessors give null for any index, and the
		 * count is 0.
		 */
		@Override public Object getChild(final int index) { return null; }
		@Override public Object getChildLazy(final int index) { return null; }
		@Override public int getNumberOfChildren() { return 0; }
		@Override public String getName() { return decorated.getNode().getName(); }
		@Override public common.TypeRep getType() { return decorated.getNode().getType(); }
		@Override public DecorationSiteWrapper updateAnnos(final Object[] annos) { return this; }
		/**
		 * Yields the held node's undecorated form rather than the wrapper.
		 */
		@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return decorated.undecorate(); }
	}

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NClassBodyItem> {
		public @Override String getName() { return "silver:compiler:definition:core:ClassBodyItem"; }
	}
	public static final common.RTTIManager.Nonterminalton<NClassBodyItem> nonterminalton = new Nonterminalton();
}
