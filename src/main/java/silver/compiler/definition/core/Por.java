/*
 * Defines the boolean disjunction node, with two operand expressions around an or token. Only the
 * operands at indices 0 and 2 are decorable and receive inherited attributes, while the token at
 * index 1 has null entries in childTypes and the inherited table. Unparse joins the two operand
 * unparses with " || ". The static factory builds the node from positional arguments with a fresh
 * construction origin, and the Prodleton reconstructs it from an AST with three typed children.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The disjunction e1 || e2.
 */
public final class Por extends NExpr {
	public static final String[] childNames = {"e1", "or", "e2"};
	/**
	 * Index 1 is the terminal token, so it has no nonterminal type here, which keeps the arrays
	 * aligned with childNames.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The middle row is null because the token cannot be decorated, and
	 * getChildInheritedAttributes(1) therefore returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[num_inh_attrs], null, new Lazy[num_inh_attrs]};

	private final Object[] children;

	public Por(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_e1, final Object c_or, final Object c_e2) {
		super(origin, isUnique);
		this.children = new Object[] {c_e1, c_or, c_e2};
	}

	/**
	 * Only the two Expr children can be decorated; asking for index 1 gives false.
	 */
	@Override public boolean isChildDecorable(final int index) { return index == 0 || index == 2; }
	/**
	 * Any index 0 to 2 is demanded and written back, including the token.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:or"; }

	public static final common.NodeFactory<NExpr> factory = new common.NodeFactory<NExpr>() {
		// namedArgs is ignored because the production has no annotations, and args must hold at
		// least three entries in child order: left operand, token, right operand.
		@Override public NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return new Por(originCtx.makeNewConstructionOrigin(true), false, args[0], args[1], args[2]);
		}
		@Override public common.TypeRep getType() {
			final common.TypeRep e = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Applies the three-argument function type to Expr, Or_t, Expr and Expr in that order;
			// reordering these changes the reported type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), e), new common.BaseTypeRep("silver:compiler:definition:core:Or_t")), e), e);
		}
		@Override public String toString() { return "silver:compiler:definition:core:or"; }
	};

	static void initProductionAttributeDefinitions() {
		// Builds left + (" || " + right); with operands unparsing as "a" and "b" the result is "a
		// || b". Either cast fails if an operand's unparse is not a StringCatter.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter(" || "), (StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)));
		// Both operand tables get the same inherited definitions, while the token at index 1 is
		// skipped.
		NExpr.copyInherited(childInheritedAttributes[0]);
		NExpr.copyInherited(childInheritedAttributes[2]);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Por> {
		@Override public Por reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Three types in childNames order, including Or_t for the token, for reifyProduction
			// to match against the child ASTs.
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:Expr"), new common.BaseTypeRep("silver:compiler:definition:core:Or_t"), new common.BaseTypeRep("silver:compiler:definition:core:Expr")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Children are passed by position in the same order as the constructor parameters, and the
		 * origin is null.
		 */
		@Override public Por constructDirect(final Object[] children, final Object[] annotations) { return new Por(null, false, children[0], children[1], children[2]); }
		@Override public String getName() { return "silver:compiler:definition:core:or"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Or_t silver:compiler:definition:core:Expr)"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<Por> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<Por> getProdleton() { return prodleton; }
}
