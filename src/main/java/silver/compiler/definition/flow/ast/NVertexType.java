package silver.compiler.definition.flow.ast;

/**
 * Base type for the kinds of vertices in a production flow graph.
 */
public abstract class NVertexType extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__VertexType;
	public static final int num_syn_attrs = Init.count_syn__ON__VertexType;

	protected NVertexType() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
