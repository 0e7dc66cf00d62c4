package silver.compiler.definition.flow.driver;

/**
 * A stitch point of production prod: the edges between the vertex types projection and parent in
 * prod's graph, for the inherited attributes attrs, stand for edges between target and parent.
 */
public final class PprojectionStitchPoint extends NStitchPoint {
	public PprojectionStitchPoint(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_prod, final Object c_target, final Object c_parent, final Object c_projection, final Object c_attrs) { super(c_prod, c_target, c_parent, c_projection, c_attrs); }
	public PprojectionStitchPoint(final boolean isUnique, final Object c_prod, final Object c_target, final Object c_parent, final Object c_projection, final Object c_attrs) { super(c_prod, c_target, c_parent, c_projection, c_attrs); }

	/**
	 * Child indices follow the constructor: 0 prod, 1 target, 2 parent, 3 projection, 4 attrs. A
	 * wrong index fails at the cast.
	 */
	public common.StringCatter getChild_prod() { return (common.StringCatter) getChild(0); }
	/**
	 * Target, parent and projection are all VertexType values, so swapping two of them still
	 * type-checks. Only their position tells them apart.
	 */
	public silver.compiler.definition.flow.ast.NVertexType getChild_target() { return (silver.compiler.definition.flow.ast.NVertexType) getChild(1); }
	public silver.compiler.definition.flow.ast.NVertexType getChild_parent() { return (silver.compiler.definition.flow.ast.NVertexType) getChild(2); }
	public silver.compiler.definition.flow.ast.NVertexType getChild_projection() { return (silver.compiler.definition.flow.ast.NVertexType) getChild(3); }
	public common.ConsCell getChild_attrs() { return (common.ConsCell) getChild(4); }
	@Override public String getName() { return "silver:compiler:definition:flow:driver:projectionStitchPoint"; }
}
