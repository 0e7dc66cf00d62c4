/*
 * The rename rewrite rule is a Strategy node with two lazily held children, the production names
 * from and to. Its result equation reads the inherited term. When that term is a nonterminalAST
 * built by from, it yields just the same AST relabelled with to; otherwise it yields nothing(). pp
 * prints both names. Init.init() installs these equations, and the Prodleton lets reify build the
 * node from an AST of two strings.
 */
package silver.rewrite;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;

import silver.core.NOriginInfo;
import silver.core.PnonterminalAST;

/**
 * The rewrite rule from(...) -> to(...): a term built by production from becomes the same tree
 * (children and annotations) built by production to; on any other term the strategy fails.
 */
public final class Prename extends NStrategy {
	public static final String[] childNames = {"from", "to"};
	public static final String[] childTypes = {null, null};
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Holds from and to, each either still pending or already computed; getChild replaces a slot
	 * with its demanded value, so later reads skip the evaluation.
	 */
	private final Object[] children;

	public Prename(final NOriginInfo origin, final boolean isUnique, final Object c_from, final Object c_to) {
		super(origin, isUnique);
		this.children = new Object[] {c_from, c_to};
	}
	public Prename(final Object c_from, final Object c_to) {
		this(null, false, c_from, c_to);
	}

	@Override public Prename updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) {
		// An index outside 0 or 1 answers null instead of throwing.
		if (index < 0 || index >= children.length) return null;
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	/**
	 * Returns the slot as stored, without forcing a pending value.
	 */
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 2; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:rewrite:rename"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:Strategy"); }
	@Override public Node evalUndecorate(final DecoratedNode context) { return this; }

	static void initProductionAttributeDefinitions() {
		// pp = text("rename(" ++ from ++ ", " ++ to ++ ")")
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = context -> new silver.langutil.pp.Ptext(false, new StringCatter("rename(" + context.childAsIs(0) + ", " + context.childAsIs(1) + ")"));
		// result = case term of nonterminalAST(n, cs, as) when n == from -> just(nonterminalAST(to, cs, as)) | _ -> nothing() end
		synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = context -> {
			final Object term = context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy);
			// Names are compared as strings. For example, rename("g:foo", "g:bar") on
			// nonterminalAST("g:foo", cs, as) yields just(nonterminalAST("g:bar", cs, as)),
			// passing cs and as along lazily. A term with any other name, or a string or integer
			// AST, gives nothing().
			if (term instanceof PnonterminalAST t && t.getChild_prodName().toString().equals(context.childAsIs(0).toString()))
				return new silver.core.Pjust(false, new PnonterminalAST(context.childAsIsLazy(1), t.getChildLazy(1), t.getChildLazy(2)));
			return new silver.core.Pnothing(false);
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Prename> {
		@Override public Prename reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Both children are reified as Strings, matching the type (Strategy ::= String String)
			// that getTypeUnparse reports.
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.BaseTypeRep("String")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:rewrite:Strategy"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * children[0] and children[1] arrive from reifyProduction in childNames order, from then
		 * to; the annotations array is not read.
		 */
		@Override public Prename constructDirect(final Object[] children, final Object[] annotations) { return new Prename(children[0], children[1]); }
		@Override public String getName() { return "silver:rewrite:rename"; }
		@Override public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:rewrite:Strategy ::= String String)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<Prename> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<Prename> getProdleton() { return prodleton; }
}
