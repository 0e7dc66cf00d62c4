/*
 * Abstract data-node base for concrete-syntax declarations. Its inherited and synthesized
 * attribute counts come from this grammar's Init, and getNumberOfSynAttrs reports the synthesized
 * count.
 */
package silver.compiler.definition.concrete_syntax.ast;

/**
 * Base type for concrete-syntax declarations.
 */
public abstract class NSyntaxDcl extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__SyntaxDcl;
	public static final int num_syn_attrs = Init.count_syn__ON__SyntaxDcl;

	protected NSyntaxDcl() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
