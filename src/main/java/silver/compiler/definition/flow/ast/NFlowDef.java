/*
 * Gives flow-definition nodes their shared machinery: attribute counts and tables taken from Init,
 * the runtime nonterminal descriptor, and a child array that productions pass up through the
 * varargs constructor.
 */
package silver.compiler.definition.flow.ast;

/**
 * Base type for flow definitions: what an equation contributes to flow analysis.
 */
public abstract class NFlowDef extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__FlowDef;
	public static final int num_syn_attrs = Init.count_syn__ON__FlowDef;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	/**
	 * Names are written by Init.init; before that every entry is null.
	 */
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NFlowDef() {
		super();
	}

	protected NFlowDef(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Filled by Init.init with empty-list equations for every index.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NFlowDef> {
		public @Override String getName() { return "silver:compiler:definition:flow:ast:FlowDef"; }
	}
	public static final common.RTTIManager.Nonterminalton<NFlowDef> nonterminalton = new Nonterminalton();

	/** The children of the production; its productions pass them up and answer the rest here. */
	private Object[] children = new Object[0];
	protected NFlowDef(final Object... children) { super(); this.children = children; }
	/**
	 * There are no annotations, so the node is returned unchanged.
	 */
	@Override public NFlowDef updateAnnos(final Object[] annos) { return this; }
	/**
	 * Forces the child and stores the result back in the array, so later getChild and getChildLazy
	 * calls both see the evaluated value without demanding it again.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }
}
