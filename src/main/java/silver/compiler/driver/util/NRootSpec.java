/*
 * Abstract base for RootSpec nodes: takes the attribute counts from Init and reports the
 * synthesized count to the runtime.
 */
package silver.compiler.driver.util;

/**
 * Base type for compiled grammars.
 */
public abstract class NRootSpec extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__RootSpec;
	public static final int num_syn_attrs = Init.count_syn__ON__RootSpec;

	protected NRootSpec() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
