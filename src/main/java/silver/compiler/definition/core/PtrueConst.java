/*
 * Represents the boolean literal true as an NExpr node whose only child is the True_kwd terminal.
 * The only equation set here is unparse, which is the fixed text true and ignores the child's
 * lexeme. The child takes no inherited attributes, so its childTypes entry and its
 * childInheritedAttributes row are null. The Prodleton rebuilds a node from an AST by typing the
 * child as True_kwd.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The constant true.
 */
public final class PtrueConst extends NExpr {
	public static final String[] childNames = {"t"};
	public static final String[] childTypes = {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * A single null row, because this table gives the keyword terminal no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = {null};

	private final Object[] children;

	public PtrueConst(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_t) {
		super(origin, isUnique);
		this.children = new Object[] {c_t};
	}

	/**
	 * Stores the demanded value back into the slot, so getChildLazy returns it afterwards as well.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:trueConst"; }

	static void initProductionAttributeDefinitions() {
		// Builds a new StringCatter each time it is evaluated; this file sets no equation for any
		// other synthesized attribute.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new StringCatter("true");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtrueConst> {
		@Override public PtrueConst reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:True_kwd")};
			// The single child AST is reified with the expected type True_kwd under the result
			// type Expr, with no annotations declared.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Ignores annotations; the new node has no origin and isUnique false.
		 */
		@Override public PtrueConst constructDirect(final Object[] children, final Object[] annotations) { return new PtrueConst(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:trueConst"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:True_kwd)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PtrueConst> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PtrueConst> getProdleton() { return prodleton; }
}
