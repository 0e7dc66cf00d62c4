package silver.compiler.definition.flow.ast;

/**
 * The vertex type of the child sigName of a production.
 */
public final class PrhsVertexType extends NVertexType {
	public PrhsVertexType(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_sigName) { super(c_sigName); }
	public PrhsVertexType(final boolean isUnique, final Object c_sigName) { super(c_sigName); }

	public common.StringCatter getChild_sigName() { return (common.StringCatter) getChild(0); }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:rhsVertexType"; }
}
