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
	protected NLambdaRHSElem(final silver.core.NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique); this.children = children; }
	@Override public NLambdaRHSElem updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public boolean isChildDecorable(final int i) { return false; }
	@Override public common.Lazy getChildDecSite(final int i) { return null; }
	@Override public common.Lazy[] getChildInheritedAttributes(final int i) { return null; }
	@Override public common.Lazy[] getLocalInheritedAttributes(final int i) { return null; }
	@Override public boolean isLocalDecorable(final int i) { return false; }
	@Override public common.Lazy getLocal(final int i) { return null; }
	@Override public common.Lazy getLocalDecSite(final int i) { return null; }
	@Override public int getNumberOfLocalAttrs() { return 0; }
	@Override public String getNameOfLocalAttr(final int i) { return null; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"); }
	@Override public common.RTTIManager.Prodleton<?> getProdleton() { return null; }
	@Override public boolean hasForward() { return false; }
	@Override public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError(getName() + " erroneously claimed to forward"); }
	@Override public common.Lazy[] getForwardInheritedAttributes() { return null; }
	@Override public boolean getLocalIsForward(final int i) { return false; }
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
}
