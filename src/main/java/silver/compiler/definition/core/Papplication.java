/*
 * Builds the tree node for a call written with both positional and named arguments. The node has
 * six children: three nonterminals (callee, positional list, named list) and three tokens. Its
 * attribute equations sit in static tables that every instance shares;
 * initProductionAttributeDefinitions fills them once, and getSynthesized and
 * getChildInheritedAttributes read them. Children may arrive as unevaluated thunks, which getChild
 * forces on first use and stores back. The nested Prodleton rebuilds the node from reflected ASTs,
 * keeping childNames, its types array and the constructor arguments in one order.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The application e(es, as) of a function to positional and named arguments.
 */
public final class Papplication extends NExpr {
	public static final String[] childNames = {"e", "lp", "es", "comma", "as", "rp"};
	/**
	 * A null entry marks a token child (the parentheses and the comma), which agrees with
	 * isChildDecorable allowing only indices 0, 2 and 4.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:AppExprs", null, "silver:compiler:definition:core:AnnoAppExprs", null};
	/**
	 * One slot per Expr synthesized attribute, shared by all instances; each slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Each nonterminal child gets a table sized for its own nonterminal's inherited attributes, so
	 * child 2 and child 4 differ from child 0; token children get null.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[num_inh_attrs], null, new Lazy[NAppExprs.num_inh_attrs], null, new Lazy[NAnnoAppExprs.num_inh_attrs], null};

	private final Object[] children;

	/**
	 * Any child argument may be a thunk rather than a value; it is stored as given and forced
	 * later by getChild.
	 */
	public Papplication(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_lp, final Object c_es, final Object c_comma, final Object c_as, final Object c_rp) {
		super(origin, isUnique);
		this.children = new Object[] {c_e, c_lp, c_es, c_comma, c_as, c_rp};
	}

	@Override public boolean isChildDecorable(final int index) { return index == 0 || index == 2 || index == 4; }
	/**
	 * Forces the possibly lazy child and writes the result back into the array, so later calls
	 * read the stored value; getChildLazy returns the slot without forcing.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 6; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:application"; }

	static void initProductionAttributeDefinitions() {
		// Unparse joins the callee, the positional list and the named list: f, x and y=1 give f(x,
		// y=1). The separator is always the literal text of a comma and space, and the comma token
		// child is never read.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter("("), new StringCatter((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter) context.childDecorated(4).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new StringCatter(")"))))));
		// Only children 0, 2 and 4 are handed to NExpr.copyInherited, because the token children
		// have no table.
		NExpr.copyInherited(childInheritedAttributes[0]);
		NExpr.copyInherited(childInheritedAttributes[2]);
		NExpr.copyInherited(childInheritedAttributes[4]);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Papplication> {
		@Override public Papplication reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:Expr"), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")};
			// The types array follows childNames order, and the empty arrays declare no
			// annotations; the reified children then go to constructDirect with null for
			// annotations.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * The annotations argument is ignored, and the node gets a null origin and isUnique false.
		 */
		@Override public Papplication constructDirect(final Object[] children, final Object[] annotations) { return new Papplication(null, false, children[0], children[1], children[2], children[3], children[4], children[5]); }
		@Override public String getName() { return "silver:compiler:definition:core:application"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AppExprs silver:compiler:definition:core:Comma_t silver:compiler:definition:core:AnnoAppExprs silver:compiler:definition:core:RParen_t)"; }
		@Override public int getChildCount() { return 6; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * A single Prodleton shared by every instance through getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Papplication> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<Papplication> getProdleton() { return prodleton; }
}
