/*
 * Base class for constraint-list productions, holding their children and answering child access,
 * type and undecoration. A list built through the child-less constructor keeps the empty array and
 * reports zero children, which is how the empty-list production appears. Children are forced
 * lazily and the forced value is cached in place.
 */
package silver.compiler.definition.type.syntax;

/**
 * Base type for constraint lists as written.
 */
public abstract class NConstraintList extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__ConstraintList;
	public static final int num_syn_attrs = Init.count_syn__ON__ConstraintList;

	/**
	 * Used by the empty-list production: children stays the zero-length array, so
	 * getNumberOfChildren returns 0 and any getChild call throws an index error.
	 */
	protected NConstraintList(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/** The children of the production; its productions pass them up and answer the rest here. */
	private Object[] children = new Object[0];
	/**
	 * The varargs array replaces the default empty one; for the cons production it holds the head,
	 * the comma and the tail, in that order.
	 */
	protected NConstraintList(final silver.core.NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique); this.children = children; }
	@Override public NConstraintList updateAnnos(final Object[] annos) { return this; }
	/**
	 * Forcing writes the result back into the array, so later lazy reads of index i see the forced
	 * value instead of the original thunk.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"); }
	/**
	 * Undecoration returns this node itself.
	 */
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NConstraintList> {
		public @Override String getName() { return "silver:compiler:definition:type:syntax:ConstraintList"; }
	}
	public static final common.RTTIManager.Nonterminalton<NConstraintList> nonterminalton = new Nonterminalton();
}
