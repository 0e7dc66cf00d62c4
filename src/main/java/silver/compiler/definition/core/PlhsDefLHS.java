/*
 * Stores its single decorated QName child in one field rather than an array and unparses as that
 * name's own unparse. The only attribute rule here reads the name through childDecorated. The
 * Prodleton rebuilds a node from an AST whose child type is Decorated QName and gives it a null
 * origin.
 */
package silver.compiler.definition.core;

import common.Lazy;

/**
 * The left-hand side that is the production's own node (top), named by q (given decorated).
 */
public final class PlhsDefLHS extends NDefLHS {
	public static final String[] childNames = {"q"};
	public static final String[] childTypes = {null};
	/**
	 * One row for the single child, left null, so q gets no inherited equations from this
	 * production.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	private Object child_q;

	public PlhsDefLHS(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_q) {
		super(origin, isUnique);
		this.child_q = c_q;
	}

	@Override public boolean isChildDecorable(final int index) { return true; }
	/**
	 * Any index returns q, since the field is the only child. The demanded value replaces the
	 * stored one, so later calls and getChildLazy see it.
	 */
	@Override public Object getChild(final int index) { return child_q = common.Util.demand(child_q); }
	@Override public Object getChildLazy(final int index) { return child_q; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:lhsDefLHS"; }

	static void initProductionAttributeDefinitions() {
		// Reads q through childDecorated and returns its unparse without change.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = context -> context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlhsDefLHS> {
		@Override public PlhsDefLHS reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The child is declared Decorated QName, matching getTypeUnparse, while childTypes
			// holds null for it.
			final common.TypeRep[] types = {new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PlhsDefLHS constructDirect(final Object[] children, final Object[] annotations) { return new PlhsDefLHS(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:lhsDefLHS"; }
		@Override public common.RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() { return NDefLHS.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName with {})"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PlhsDefLHS> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PlhsDefLHS> getProdleton() { return prodleton; }
}
