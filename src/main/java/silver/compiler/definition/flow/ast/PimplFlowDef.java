/*
 * Records that one production implements a dispatch signature. The node holds three children: the
 * signature name, the production name and the list of input names. Casting getters hand them back
 * by position.
 */
package silver.compiler.definition.flow.ast;

/**
 * The production prod implements the dispatch signature dispatchSig, its inputs named sigNames.
 */
public final class PimplFlowDef extends NFlowDef {
	/**
	 * The origin and isUnique arguments are dropped. The children go to NFlowDef's constructor in
	 * the order dispatchSig, prod, sigNames, and the getters read them at indices 0, 1 and 2.
	 */
	public PimplFlowDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_dispatchSig, final Object c_prod, final Object c_sigNames) { super(c_dispatchSig, c_prod, c_sigNames); }
	public PimplFlowDef(final boolean isUnique, final Object c_dispatchSig, final Object c_prod, final Object c_sigNames) { super(c_dispatchSig, c_prod, c_sigNames); }

	public common.StringCatter getChild_dispatchSig() { return (common.StringCatter) getChild(0); }
	public common.StringCatter getChild_prod() { return (common.StringCatter) getChild(1); }
	public common.ConsCell getChild_sigNames() { return (common.ConsCell) getChild(2); }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:implFlowDef"; }
}
