/*
 * Represents a conditional as an expression node with six children: the three keyword tokens at
 * the even indices and the three subexpressions at 1, 3 and 5. Only the subexpressions are
 * decorable, and only they have inherited-attribute arrays, which
 * initProductionAttributeDefinitions hands to NExpr.copyInherited. Unparse decorates each
 * subexpression, takes its own unparse and joins the three with fixed keyword text, so the keyword
 * tokens never affect the output. The Prodleton rebuilds a node from an AST using the same
 * six-child signature.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The conditional if c then t else e.
 */
public final class PifThenElse extends NExpr {
	public static final String[] childNames = {"ifKwd", "c", "thenKwd", "t", "elseKwd", "e"};
	/**
	 * Null entries mark the keyword tokens; the Expr entries line up with the decorable indices.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Arrays sized for NExpr's inherited attributes sit at 1, 3 and 5; the null slots mean the
	 * keywords get no equations.
	 */
	public static final Lazy[][] childInheritedAttributes = {null, new Lazy[num_inh_attrs], null, new Lazy[num_inh_attrs], null, new Lazy[num_inh_attrs]};

	private final Object[] children;

	public PifThenElse(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_ifKwd, final Object c_c, final Object c_thenKwd, final Object c_t, final Object c_elseKwd, final Object c_e) {
		super(origin, isUnique);
		this.children = new Object[] {c_ifKwd, c_c, c_thenKwd, c_t, c_elseKwd, c_e};
	}

	/**
	 * Must stay in step with childInheritedAttributes: every index that returns true here has a
	 * non-null array there.
	 */
	@Override public boolean isChildDecorable(final int index) { return index == 1 || index == 3 || index == 5; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 6; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:ifThenElse"; }

	static void initProductionAttributeDefinitions() {
		// Builds a nested StringCatter from the three unparses. With c, t and e unparsing as x, 1
		// and 2, the result reads if x then 1 else 2, the spaces coming from the literal pieces.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new StringCatter(new StringCatter("if "), new StringCatter((StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter(" then "), new StringCatter((StringCatter) context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter(" else "), (StringCatter) context.childDecorated(5).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))))));
		// The three arrays are filled only by NExpr.copyInherited, as no inherited equation for
		// these children is written out here.
		NExpr.copyInherited(childInheritedAttributes[1]);
		NExpr.copyInherited(childInheritedAttributes[3]);
		NExpr.copyInherited(childInheritedAttributes[5]);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PifThenElse> {
		@Override public PifThenElse reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:If_kwd"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), new common.BaseTypeRep("silver:compiler:definition:core:Then_kwd"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), new common.BaseTypeRep("silver:compiler:definition:core:Else_kwd"), new common.BaseTypeRep("silver:compiler:definition:core:Expr")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Passes the six children through in the order of childNames; annotations are ignored
		 * since getAnnoCount is 0.
		 */
		@Override public PifThenElse constructDirect(final Object[] children, final Object[] annotations) { return new PifThenElse(null, false, children[0], children[1], children[2], children[3], children[4], children[5]); }
		@Override public String getName() { return "silver:compiler:definition:core:ifThenElse"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:If_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Then_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Else_kwd silver:compiler:definition:core:Expr)"; }
		@Override public int getChildCount() { return 6; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PifThenElse> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PifThenElse> getProdleton() { return prodleton; }
}
