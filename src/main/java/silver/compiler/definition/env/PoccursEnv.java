package silver.compiler.definition.env;

import common.Lazy;
import common.Node;

/**
 * The environment e with the occurs definitions ds (env items, named by the nonterminal they
 * concern) put in front of its occursTree; everything else is e's.
 */
public final class PoccursEnv extends NEnv {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	private final Object[] children;

	public PoccursEnv(final boolean isUnique, final Object c_ds, final Object c_e) { this.children = new Object[] {c_ds, c_e}; }

	@Override public PoccursEnv updateAnnos(final Object[] annos) { return this; }
	@Override public boolean isChildDecorable(final int i) { return false; }
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public Lazy getChildDecSite(final int i) { return null; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int i) { return null; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return null; }
	@Override public boolean isLocalDecorable(final int i) { return false; }
	@Override public Lazy getLocal(final int i) { return null; }
	@Override public Lazy getLocalDecSite(final int i) { return null; }
	@Override public int getNumberOfLocalAttrs() { return 0; }
	@Override public String getNameOfLocalAttr(final int i) { return null; }
	@Override public String getName() { return "silver:compiler:definition:env:occursEnv"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:Env"); }
	@Override public common.RTTIManager.Prodleton<?> getProdleton() { return null; }

	static void initProductionAttributeDefinitions() {
		for (int i = 0; i < num_syn_attrs; i++) {
			final int attr = i;
			synthesizedAttributes[i] = context -> ((Node) context.childAsIs(1)).synthesized(attr);
		}
		synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = context -> PconsEnvTree.invoke(context.originCtx,
			PbuildTree.invoke(context.originCtx, context.childAsIsLazy(0)), ((Node) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env));
	}
}
