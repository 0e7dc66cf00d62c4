/*
 * Expression node for an attribute access: it holds the expression, the dot terminal and the
 * attribute name as three children, decorates only the first and last, and builds its unparse by
 * joining theirs around a dot. Static tables, filled by initProductionAttributeDefinitions, hold
 * the synthesized equations and each child's inherited equations and are shared by all instances.
 * The Prodleton rebuilds a node from reflected ASTs.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The access e.q of attribute q on the expression e.
 */
public final class Paccess extends NExpr {
	public static final String[] childNames = {"e", "dot", "q"};
	/**
	 * The dot terminal has no nonterminal type, so its entry is null, as is its inherited row
	 * below.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:QNameAttrOccur"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row 0 is sized for Expr and row 2 for QNameAttrOccur; child 1 is never decorated, so it has
	 * no row.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[num_inh_attrs], null, new Lazy[NQNameAttrOccur.num_inh_attrs]};

	private final Object[] children;

	public Paccess(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_dot, final Object c_q) {
		super(origin, isUnique);
		this.children = new Object[] {c_e, c_dot, c_q};
	}

	@Override public boolean isChildDecorable(final int index) { return index == 0 || index == 2; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:access"; }

	static void initProductionAttributeDefinitions() {
		// Joins e's unparse, a dot and q's unparse; for e unparsing to x and q to a, the result is
		// x.a.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(new StringCatter("."), (StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)));
		// e gets every attribute in Expr's copied set, each read from this node at the same index.
		NExpr.copyInherited(childInheritedAttributes[0]);
		// q receives only env, taken from this Expr's env.
		childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Paccess> {
		@Override public Paccess reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:Expr"), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")};
			// Reifies the children against the declared child types with no annotations, then
			// builds the node through constructDirect.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Annotations are ignored; the node gets a null origin and is not unique.
		 */
		@Override public Paccess constructDirect(final Object[] children, final Object[] annotations) { return new Paccess(null, false, children[0], children[1], children[2]); }
		@Override public String getName() { return "silver:compiler:definition:core:access"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur)"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Single descriptor shared by all access nodes.
	 */
	public static final common.RTTIManager.Prodleton<Paccess> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<Paccess> getProdleton() { return prodleton; }
}
