/*
 * The fail strategy is a Strategy node with no children and no annotations. Its pp and result
 * equations sit in a static table that Init.init() fills through
 * initProductionAttributeDefinitions. Its Prodleton lets reify rebuild the node from an AST that
 * has no children or annotations.
 */
package silver.rewrite;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;

import silver.core.NOriginInfo;

/**
 * The strategy that fails on every term: its result is nothing().
 */
public final class Pfail extends NStrategy {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	/**
	 * Holds one equation per synthesized slot, shared by every Pfail; getSynthesized returns null
	 * for a slot until the init call has run.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public Pfail(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}
	public Pfail() {
		this(null, false);
	}

	/**
	 * A fail node has no annotations to change, so updating them returns the same node;
	 * evalUndecorate below likewise returns the node itself.
	 */
	@Override public Pfail updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public final int getNumberOfChildren() { return 0; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:rewrite:fail"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:Strategy"); }
	@Override public Node evalUndecorate(final DecoratedNode context) { return this; }

	/**
	 * Equations are stored by slot index, so the Init indices used here must be the same ones
	 * NStrategy.occurs_syn was named with.
	 */
	static void initProductionAttributeDefinitions() {
		// pp = text("fail")
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = context -> new silver.langutil.pp.Ptext(false, new StringCatter("fail"));
		// result = nothing()
		synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = context -> new silver.core.Pnothing(false);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pfail> {
		/**
		 * Empty child and annotation type lists go to reifyProduction, so an AST for fail fits
		 * only with no children or annotations. constructDirect then ignores the array it gets and
		 * returns a new Pfail.
		 */
		@Override public Pfail reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:rewrite:Strategy"), childNames, new common.TypeRep[0], childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public Pfail constructDirect(final Object[] children, final Object[] annotations) { return new Pfail(); }
		@Override public String getName() { return "silver:rewrite:fail"; }
		@Override public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:rewrite:Strategy ::=)"; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<Pfail> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<Pfail> getProdleton() { return prodleton; }
}
