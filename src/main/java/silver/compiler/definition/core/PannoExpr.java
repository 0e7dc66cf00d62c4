/*
 * Named-argument node that holds the name, the equals terminal and the argument expression,
 * decorates the first and last, and unparses as name=value. Its static tables, filled by
 * initProductionAttributeDefinitions, give the name child only env and the argument child the Expr
 * set of copied inherited attributes; the Prodleton rebuilds nodes from reflected ASTs and ties
 * them to AnnoExpr's runtime descriptor.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The named argument n=e.
 */
public final class PannoExpr extends NAnnoExpr {
	public static final String[] childNames = {"n", "eq", "e"};
	/**
	 * The equals terminal has no nonterminal type, so its entry and its inherited row are null.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:AppExpr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row 2 is sized by AppExpr's count, so every index NExpr.copyInherited writes must be below
	 * that count or initialisation throws.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQName.num_inh_attrs], null, new Lazy[NAppExpr.num_inh_attrs]};

	private final Object[] children;

	public PannoExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_n, final Object c_eq, final Object c_e) {
		super(origin, isUnique);
		this.children = new Object[] {c_n, c_eq, c_e};
	}

	@Override public boolean isChildDecorable(final int index) { return index == 0 || index == 2; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:annoExpr"; }

	static void initProductionAttributeDefinitions() {
		// Unparses n, then an equals sign, then e; for n giving x and e giving 1 the result is
		// x=1.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("="), (StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr)));
		// The name child gets only env, read from this node at the index Init assigns env on Expr.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
		// Each copied attribute reads the same index from this node, so the argument sees this
		// node's frame, grammar name, env and the rest unchanged.
		NExpr.copyInherited(childInheritedAttributes[2]);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PannoExpr> {
		@Override public PannoExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:QName"), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), new common.BaseTypeRep("silver:compiler:definition:core:AppExpr")};
			// Reflection checks the children against the QName, Equal_t and AppExpr types and an
			// AnnoExpr result, with no annotations.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:AnnoExpr"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Builds with a null origin and isUnique false, and ignores annotations.
		 */
		@Override public PannoExpr constructDirect(final Object[] children, final Object[] annotations) { return new PannoExpr(null, false, children[0], children[1], children[2]); }
		@Override public String getName() { return "silver:compiler:definition:core:annoExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NAnnoExpr> getNonterminalton() { return NAnnoExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:AnnoExpr ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Equal_t silver:compiler:definition:core:AppExpr)"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PannoExpr> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PannoExpr> getProdleton() { return prodleton; }
}
