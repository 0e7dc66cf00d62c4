package silver.compiler.definition.flow.ast;

/**
 * The vertex type of the left-hand side of a production; the global lhsVertexType holds one.
 */
public final class PlhsVertexType_real extends NVertexType {
	public PlhsVertexType_real(final silver.core.NOriginInfo origin, final boolean isUnique) { super(); }
	public PlhsVertexType_real() { super(); }

	@Override public String getName() { return "silver:compiler:definition:flow:ast:lhsVertexType_real"; }
}
