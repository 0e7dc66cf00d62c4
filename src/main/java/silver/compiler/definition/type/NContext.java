/*
 * Base of the type-class constraint nodes. Each constructor stores its children array; getChild
 * forces a child on first read and stores the value back, so later reads skip the work.
 */
package silver.compiler.definition.type;

/**
 * Base type for type-class constraints.
 */
public abstract class NContext extends common.DataNode {
	/**
	 * Zero inherited and one synthesized attribute, taken from Init's counts.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Context;
	public static final int num_syn_attrs = Init.count_syn__ON__Context;

	protected NContext() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/** Shared by its productions: their children (given to the constructor), no locals, no decorated children. */
	private Object[] children = new Object[0];
	/**
	 * Stores the given array itself; a call with no arguments leaves zero children.
	 */
	protected NContext(final Object... children) { super(); this.children = children; }
	/**
	 * Annotations are ignored and the same node is returned.
	 */
	@Override public NContext updateAnnos(final Object[] annos) { return this; }
	/**
	 * Replaces the stored entry with its forced value, so getChildLazy afterwards returns the
	 * value rather than the thunk.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	/**
	 * Builds a new TypeRep on each call.
	 */
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Context"); }

	/**
	 * Reports the nonterminal name used by runtime type lookups.
	 */
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NContext> {
		public @Override String getName() { return "silver:compiler:definition:type:Context"; }
	}
	public static final common.RTTIManager.Nonterminalton<NContext> nonterminalton = new Nonterminalton();
}
