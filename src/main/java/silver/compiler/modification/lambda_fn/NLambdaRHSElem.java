/*
 * Base class for every LambdaRHSElem production node. It provides attribute counts from Init,
 * varargs child storage with forcing on first access, and the RTTI nonterminal object, mirroring
 * NLambdaRHS but without name tables or default synthesized slots.
 */
package silver.compiler.modification.lambda_fn;

/**
 * Base type for one lambda parameter.
 */
public abstract class NLambdaRHSElem extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__LambdaRHSElem;
	public static final int num_syn_attrs = Init.count_syn__ON__LambdaRHSElem;

	protected NLambdaRHSElem(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/** The children of the production; its productions pass them up and answer the rest here. */
	private Object[] children = new Object[0];
	/**
	 * The varargs constructor keeps the caller's children array. The two-argument constructor
	 * leaves the empty array, so such a node reports zero children.
	 */
	protected NLambdaRHSElem(final silver.core.NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique); this.children = children; }
	@Override public NLambdaRHSElem updateAnnos(final Object[] annos) { return this; }
	/**
	 * Forces the stored child and writes it back, so later reads return the forced value directly.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	/**
	 * Counts whatever array was stored; for lambdaRHSElemIdTy this is 3: id, colon and t.
	 */
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"); }
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLambdaRHSElem> {
		public @Override String getName() { return "silver:compiler:modification:lambda_fn:LambdaRHSElem"; }
	}
	public static final common.RTTIManager.Nonterminalton<NLambdaRHSElem> nonterminalton = new Nonterminalton();
}
