/*
 * Represents a list of named arguments extended on the right by one more, as an NAnnoAppExprs node
 * with three children: the earlier list, the comma terminal and the new AnnoExpr. Unparsing
 * recurses into the left list and then appends the new argument, so a chain of these nodes prints
 * its arguments in source order. Only children 0 and 2 are decorated and given inherited
 * attributes; the comma's slots in childTypes and childInheritedAttributes are null.
 * initProductionAttributeDefinitions fills the shared static tables, and the Prodleton rebuilds a
 * node from an AST.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * Named arguments as followed by one more, a.
 */
public final class PsnocAnnoAppExprs extends NAnnoAppExprs {
	public static final String[] childNames = {"as", "comma", "a"};
	public static final String[] childTypes = {"silver:compiler:definition:core:AnnoAppExprs", null, "silver:compiler:definition:core:AnnoExpr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row positions match child indices; the null middle row belongs to the comma, which takes no
	 * inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NAnnoAppExprs.num_inh_attrs], null, new Lazy[NAnnoExpr.num_inh_attrs]};

	private final Object[] children;

	public PsnocAnnoAppExprs(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_as, final Object c_comma, final Object c_a) {
		super(origin, isUnique);
		this.children = new Object[] {c_as, c_comma, c_a};
	}

	/**
	 * False only for index 1, the comma terminal.
	 */
	@Override public boolean isChildDecorable(final int index) { return index == 0 || index == 2; }
	/**
	 * Caches the demanded child in its slot; getChildLazy then returns that cached value.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:snocAnnoAppExprs"; }

	static void initProductionAttributeDefinitions() {
		// Always joins the two parts with a comma and a space and ignores the comma's lexeme; a
		// list unparsing to x=1 plus a new argument y=2 gives x=1, y=2.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new StringCatter(new StringCatter(", "), (StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr)));
		// Rows 0 and 2 are filled by the same NExpr helper; the comma row is null and is skipped.
		NExpr.copyInherited(childInheritedAttributes[0]);
		NExpr.copyInherited(childInheritedAttributes[2]);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PsnocAnnoAppExprs> {
		@Override public PsnocAnnoAppExprs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), new common.BaseTypeRep("silver:compiler:definition:core:AnnoExpr")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Annotations are ignored; the children are passed in the order as, comma, a, with no
		 * origin and isUnique false.
		 */
		@Override public PsnocAnnoAppExprs constructDirect(final Object[] children, final Object[] annotations) { return new PsnocAnnoAppExprs(null, false, children[0], children[1], children[2]); }
		@Override public String getName() { return "silver:compiler:definition:core:snocAnnoAppExprs"; }
		@Override public common.RTTIManager.Nonterminalton<NAnnoAppExprs> getNonterminalton() { return NAnnoAppExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:AnnoAppExprs ::= silver:compiler:definition:core:AnnoAppExprs silver:compiler:definition:core:Comma_t silver:compiler:definition:core:AnnoExpr)"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PsnocAnnoAppExprs> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PsnocAnnoAppExprs> getProdleton() { return prodleton; }
}
