/*
 * Base class for every LambdaRHS production node. It holds the static attribute counts and name
 * tables sized from Init, the default synthesized slots, the RTTI nonterminal object and generic
 * child storage. Productions that pass children to the varargs constructor get child access from
 * here. Those using the two-argument constructor keep the empty array and report zero children.
 */
package silver.compiler.modification.lambda_fn;

/**
 * Base type for lambda parameter lists.
 */
public abstract class NLambdaRHS extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__LambdaRHS;
	public static final int num_syn_attrs = Init.count_syn__ON__LambdaRHS;
	/**
	 * Both name tables start as nulls; Init.init writes a name into each slot.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	protected NLambdaRHS(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Indexed like occurs_syn. No entry is filled in the shown code.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLambdaRHS> {
		public @Override String getName() { return "silver:compiler:modification:lambda_fn:LambdaRHS"; }
	}
	public static final common.RTTIManager.Nonterminalton<NLambdaRHS> nonterminalton = new Nonterminalton();
	/** The children of the production; its productions pass them up and answer the rest here. */
	private Object[] children = new Object[0];
	protected NLambdaRHS(final silver.core.NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique); this.children = children; }
	/**
	 * Returns the same node unchanged; the LambdaRHS productions declare no annotations.
	 */
	@Override public NLambdaRHS updateAnnos(final Object[] annos) { return this; }
	/**
	 * Forces the stored child and stores the forced value back, so each child is forced at most
	 * once through this method.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"); }
	/**
	 * Undecorating returns this node itself, not a copy.
	 */
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
}
