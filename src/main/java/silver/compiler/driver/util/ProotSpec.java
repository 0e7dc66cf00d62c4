package silver.compiler.driver.util;

import common.Lazy;

/**
 * A compiled grammar, as far as others see it: the grammars it exports.
 */
public final class ProotSpec extends NRootSpec {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	private Object exportedGrammars;

	public ProotSpec(final Object c_exportedGrammars) { this.exportedGrammars = c_exportedGrammars; }

	@Override public Object getChild(final int i) { return i == 0 ? (exportedGrammars = common.Util.demand(exportedGrammars)) : null; }
	@Override public Object getChildLazy(final int i) { return i == 0 ? exportedGrammars : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public ProotSpec updateAnnos(final Object[] annos) { return this; }
	@Override public boolean isChildDecorable(final int i) { return false; }
	@Override public Lazy getChildDecSite(final int i) { return null; }
	@Override public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int i) { return null; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return null; }
	@Override public boolean isLocalDecorable(final int i) { return false; }
	@Override public Lazy getLocal(final int i) { return null; }
	@Override public Lazy getLocalDecSite(final int i) { return null; }
	@Override public int getNumberOfLocalAttrs() { return 0; }
	@Override public String getNameOfLocalAttr(final int i) { return null; }
	@Override public String getName() { return "silver:compiler:driver:util:rootSpec"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"); }
	@Override public common.RTTIManager.Prodleton<?> getProdleton() { return null; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_driver_util_exportedGrammars__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(0);
	}
}
