/*
 * Builds the tree node for a call with positional arguments only: callee, opening token,
 * positional list and closing token. The callee and the list are decorated and receive inherited
 * tables; the tokens are not. The equations are stored in static tables that
 * initProductionAttributeDefinitions fills once for all instances. Lazily passed children are
 * forced by getChild and cached. The Prodleton reconstructs the node from reflected ASTs with
 * matching name, type and argument order.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The application e(es) of a function to positional arguments.
 */
public final class PapplicationExpr extends NExpr {
	public static final String[] childNames = {"e", "lp", "es", "rp"};
	/**
	 * Nulls mark the parenthesis tokens; the two non-null entries name the decorated children.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:AppExprs", null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Child 2's table is sized by NAppExprs.num_inh_attrs because it holds the positional list.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[num_inh_attrs], null, new Lazy[NAppExprs.num_inh_attrs], null};

	private final Object[] children;

	public PapplicationExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_lp, final Object c_es, final Object c_rp) {
		super(origin, isUnique);
		this.children = new Object[] {c_e, c_lp, c_es, c_rp};
	}

	/**
	 * Agrees with the non-null childTypes entries, so only the callee and the positional list are
	 * decorated.
	 */
	@Override public boolean isChildDecorable(final int index) { return index == 0 || index == 2; }
	/**
	 * Stores the forced child back into the array, so a thunk is replaced by its value after the
	 * first call.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 4; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:applicationExpr"; }

	static void initProductionAttributeDefinitions() {
		// Unparse is the callee, then the positional list inside parentheses: f and x, y give f(x,
		// y). The parenthesis tokens are not read.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter("("), new StringCatter((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new StringCatter(")"))));
		// Both nonterminal children's tables go to NExpr.copyInherited; token rows are skipped.
		NExpr.copyInherited(childInheritedAttributes[0]);
		NExpr.copyInherited(childInheritedAttributes[2]);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PapplicationExpr> {
		@Override public PapplicationExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:Expr"), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")};
			// The types array lines up with childNames, and the empty arrays mean no annotations
			// are reified.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Annotations are ignored; the node is built with a null origin and isUnique false.
		 */
		@Override public PapplicationExpr constructDirect(final Object[] children, final Object[] annotations) { return new PapplicationExpr(null, false, children[0], children[1], children[2], children[3]); }
		@Override public String getName() { return "silver:compiler:definition:core:applicationExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AppExprs silver:compiler:definition:core:RParen_t)"; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * One Prodleton shared by all instances through getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PapplicationExpr> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PapplicationExpr> getProdleton() { return prodleton; }
}
