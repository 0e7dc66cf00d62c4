/*
 * Holds one child, the list of exported grammars, lazily until it is first demanded. Its
 * exportedGrammars equation returns that child, which lets isExportedBy follow exports from
 * grammar to grammar.
 */
package silver.compiler.driver.util;

import common.Lazy;

/**
 * A compiled grammar, as far as others see it: the grammars it exports.
 */
public final class ProotSpec extends NRootSpec {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	private Object exportedGrammars;

	public ProotSpec(final Object c_exportedGrammars) { this.exportedGrammars = c_exportedGrammars; }

	/**
	 * Demands the stored value on first access and writes the result back into the field, so the
	 * thunk is evaluated at most once; any index other than 0 gives null.
	 */
	@Override public Object getChild(final int i) { return i == 0 ? (exportedGrammars = common.Util.demand(exportedGrammars)) : null; }
	@Override public Object getChildLazy(final int i) { return i == 0 ? exportedGrammars : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public ProotSpec updateAnnos(final Object[] annos) { return this; }
	@Override public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override public String getName() { return "silver:compiler:driver:util:rootSpec"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"); }

	static void initProductionAttributeDefinitions() {
		// Must run at start-up, before any RootSpec is decorated, since an empty slot has no
		// equation; the equation returns child 0, the exported-grammars list.
		synthesizedAttributes[Init.silver_compiler_driver_util_exportedGrammars__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(0);
	}
}
