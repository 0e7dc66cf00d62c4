package silver.compiler.definition.flow.ast;

/**
 * The vertex of inherited attribute attrName on the child sigName of a production.
 */
public final class PrhsInhVertex extends NFlowVertex {
	public PrhsInhVertex(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_sigName, final Object c_attrName) { super(c_sigName, c_attrName); }
	public PrhsInhVertex(final boolean isUnique, final Object c_sigName, final Object c_attrName) { super(c_sigName, c_attrName); }

	public common.StringCatter getChild_sigName() { return (common.StringCatter) getChild(0); }
	public common.StringCatter getChild_attrName() { return (common.StringCatter) getChild(1); }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:rhsInhVertex"; }
}
