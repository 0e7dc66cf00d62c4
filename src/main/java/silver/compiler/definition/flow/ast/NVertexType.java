package silver.compiler.definition.flow.ast;

/**
 * Base type for the kinds of vertices in a production flow graph.
 */
public abstract class NVertexType extends common.DataNode {
	/**
	 * The count comes from this grammar's Init and must match the attributes declared on
	 * VertexType.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__VertexType;
	public static final int num_syn_attrs = Init.count_syn__ON__VertexType;

	protected NVertexType() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/** The children of the production; its productions pass them up and answer the rest here. */
	private Object[] children = new Object[0];
	protected NVertexType(final Object... children) { super(); this.children = children; }
	/**
	 * Vertex types carry no annotations, so an update returns this same node unchanged.
	 */
	@Override public NVertexType updateAnnos(final Object[] annos) { return this; }
	/**
	 * The child is demanded once and the result is stored back, so later reads return the value
	 * without forcing it again.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"); }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NVertexType> {
		public @Override String getName() { return "silver:compiler:definition:flow:ast:VertexType"; }
	}
	public static final common.RTTIManager.Nonterminalton<NVertexType> nonterminalton = new Nonterminalton();
}
