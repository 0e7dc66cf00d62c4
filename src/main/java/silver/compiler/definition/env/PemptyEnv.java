/*
 * Represents an environment with no children and no annotations. Every synthesized attribute,
 * whatever its index, is the empty list, so lookups in its trees find nothing. The Prodleton
 * rebuilds the node from reflected ASTs and ignores the values it gets back.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * The environment that holds no declarations: every tree and list is empty.
 */
public final class PemptyEnv extends NEnv {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	/**
	 * Zero child slots, since the production has no children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PemptyEnv(final silver.core.NOriginInfo origin, final boolean isUnique) { super(); }
	public PemptyEnv() { super(); }

	/**
	 * With no annotations to change, the same node is returned.
	 */
	@Override public PemptyEnv updateAnnos(final Object[] annos) { return this; }
	/**
	 * There are no children, so any index yields null.
	 */
	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:emptyEnv"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:Env"); }

	static void initProductionAttributeDefinitions() {
		// Each index from 0 to num_syn_attrs - 1 gets a lambda returning nil, so no attribute slot
		// is left null.
		for (int i = 0; i < num_syn_attrs; i++) synthesizedAttributes[i] = context -> common.ConsCell.nil;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PemptyEnv> {
		@Override public PemptyEnv reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// No child types or annotation types are passed, and null is given as the annotations,
			// which constructDirect does not read.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:Env"), childNames, new common.TypeRep[0], childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Both arrays are ignored, and each call returns a fresh node.
		 */
		@Override public PemptyEnv constructDirect(final Object[] children, final Object[] annotations) { return new PemptyEnv(); }
		@Override public String getName() { return "silver:compiler:definition:env:emptyEnv"; }
		@Override public common.RTTIManager.Nonterminalton<NEnv> getNonterminalton() { return NEnv.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:Env ::=)"; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PemptyEnv> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PemptyEnv> getProdleton() { return prodleton; }
}
