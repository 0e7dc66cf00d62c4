/*
 * Wraps an environment e and overrides only occursTree. That attribute becomes a tree built from
 * the env-item list ds, consed in front of e's own occursTree. Every other synthesized attribute
 * is read straight from e. Unlike the other productions shown, this class keeps its own children
 * array and overwrites each entry with its demanded value the first time getChild is called.
 */
package silver.compiler.definition.env;

import common.Lazy;
import common.Node;

/**
 * The environment e with the occurs definitions ds (env items, named by the nonterminal they
 * concern) put in front of its occursTree; everything else is e's.
 */
public final class PoccursEnv extends NEnv {
	public static final String[] childNames = {"ds", "e"};
	public static final String[] childTypes = {null, "silver:compiler:definition:env:Env"};
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds ds at index 0 and e at index 1, at first possibly unforced.
	 */
	private final Object[] children;

	/**
	 * isUnique is accepted but not stored.
	 */
	public PoccursEnv(final boolean isUnique, final Object c_ds, final Object c_e) { this.children = new Object[] {c_ds, c_e}; }

	/**
	 * The node has no annotations, so any update returns the node itself.
	 */
	@Override public PoccursEnv updateAnnos(final Object[] annos) { return this; }
	/**
	 * Demands the child and writes the result back, so later calls, including getChildLazy, get
	 * the forced value without evaluating it again.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override public String getName() { return "silver:compiler:definition:env:occursEnv"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:Env"); }

	static void initProductionAttributeDefinitions() {
		// The delegating loop must run before the occursTree assignment below, or that override
		// would be overwritten by the plain delegation to e.
		for (int i = 0; i < num_syn_attrs; i++) {
			// A fresh final copy of i is needed for the lambda to capture, because the loop
			// counter changes.
			final int attr = i;
			synthesizedAttributes[i] = context -> ((Node) context.childAsIs(1)).synthesized(attr);
		}
		// ds is passed to buildTree unforced, while e is forced here to read its occursTree; the
		// new tree goes in front of e's tree.
		synthesizedAttributes[Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = context -> PconsEnvTree.invoke(context.originCtx,
			PbuildTree.invoke(context.originCtx, context.childAsIsLazy(0)), ((Node) context.childAsIs(1)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PoccursEnv> {
		@Override public PoccursEnv reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:EnvItem")), new common.BaseTypeRep("silver:compiler:definition:env:Env")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:Env"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Reflected nodes are always built with isUnique false.
		 */
		@Override public PoccursEnv constructDirect(final Object[] children, final Object[] annotations) { return new PoccursEnv(false, children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:env:occursEnv"; }
		@Override public common.RTTIManager.Nonterminalton<NEnv> getNonterminalton() { return NEnv.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:Env ::= [silver:compiler:definition:env:EnvItem] silver:compiler:definition:env:Env)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PoccursEnv> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PoccursEnv> getProdleton() { return prodleton; }
}
