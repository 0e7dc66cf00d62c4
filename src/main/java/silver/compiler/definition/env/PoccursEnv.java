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
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override public String getName() { return "silver:compiler:definition:env:occursEnv"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:Env"); }

	static void initProductionAttributeDefinitions() {
		for (int i = 0; i < num_syn_attrs; i++) {
			final int attr = i;
			synthesizedAttributes[i] = context -> ((Node) context.childAsIs(1)).synthesized(attr);
		}
		synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = context -> PconsEnvTree.invoke(context.originCtx,
			PbuildTree.invoke(context.originCtx, context.childAsIsLazy(0)), ((Node) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env));
	}
}
