/*
 * Stores the children of occurs-declaration productions and answers child count, forced and
 * unforced child reads, runtime type and nonterminal name for all of them. No annotations are
 * kept, so updating them changes nothing.
 */
package silver.compiler.definition.env;

/**
 * Base type for declarations that an attribute occurs on a nonterminal.
 */
public abstract class NOccursDclInfo extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__OccursDclInfo;
	public static final int num_syn_attrs = Init.count_syn__ON__OccursDclInfo;

	protected NOccursDclInfo() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/** The children of the production; its productions pass them up and answer the rest here. */
	private Object[] children = new Object[0];
	/**
	 * The varargs array is kept as is; the no-argument constructor leaves the empty default with
	 * zero children.
	 */
	protected NOccursDclInfo(final Object... children) { super(); this.children = children; }
	@Override public NOccursDclInfo updateAnnos(final Object[] annos) { return this; }
	/**
	 * Replaces slot i with its demanded value before returning it; getChildLazy returns the same
	 * slot unforced.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"); }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NOccursDclInfo> {
		public @Override String getName() { return "silver:compiler:definition:env:OccursDclInfo"; }
	}
	public static final common.RTTIManager.Nonterminalton<NOccursDclInfo> nonterminalton = new Nonterminalton();
}
