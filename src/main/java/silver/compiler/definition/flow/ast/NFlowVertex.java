package silver.compiler.definition.flow.ast;

/**
 * Base type for the vertices of a production flow graph: an attribute on some part of a production.
 */
public abstract class NFlowVertex extends common.DataNode {
	/**
	 * The count comes from this grammar's Init, so adding an attribute to FlowVertex changes the
	 * number there, not here.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__FlowVertex;
	public static final int num_syn_attrs = Init.count_syn__ON__FlowVertex;

	protected NFlowVertex() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/** The children of the production; its productions pass them up and answer the rest here. */
	private Object[] children = new Object[0];
	protected NFlowVertex(final Object... children) { super(); this.children = children; }
	/**
	 * Flow vertices carry no annotations, so an update returns this same node unchanged.
	 */
	@Override public NFlowVertex updateAnnos(final Object[] annos) { return this; }
	/**
	 * The child is demanded once and the result is stored back, so later calls return the value
	 * without forcing the thunk again.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"); }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NFlowVertex> {
		public @Override String getName() { return "silver:compiler:definition:flow:ast:FlowVertex"; }
	}
	public static final common.RTTIManager.Nonterminalton<NFlowVertex> nonterminalton = new Nonterminalton();
}
