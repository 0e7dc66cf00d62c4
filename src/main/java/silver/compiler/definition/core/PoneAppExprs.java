/*
 * Wraps a single positional-argument node as an argument list of length one. Unparse passes
 * through the child's unparse, and the child's inherited attribute slots are set by
 * NExpr.copyInherited during initProductionAttributeDefinitions. The child is stored unevaluated
 * and forced on first access, and the Prodleton reconstructs the node from an AST whose one child
 * is an AppExpr.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * A single positional argument.
 */
public final class PoneAppExprs extends NAppExprs {
	public static final String[] childNames = {"e"};
	public static final String[] childTypes = {"silver:compiler:definition:core:AppExpr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Sized with NAppExpr's inherited count because the table describes the child, not this list
	 * node.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NAppExpr.num_inh_attrs]};

	private final Object[] children;

	public PoneAppExprs(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_e) {
		super(origin, isUnique);
		// No demand happens here; a thunk stays unevaluated until getChild is called.
		this.children = new Object[] {c_e};
	}

	/**
	 * Index 0 is the only child and it is a nonterminal, so true covers every valid index.
	 */
	@Override public boolean isChildDecorable(final int index) { return true; }
	/**
	 * Stores the forced value in place of the thunk, so getChildLazy afterwards returns the forced
	 * value too.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:oneAppExprs"; }

	static void initProductionAttributeDefinitions() {
		// The child is decorated through the context before its unparse is read, and the result is
		// cast to StringCatter, which throws if the child yields another type.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = context -> (StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr);
		// Child 0's inherited definitions come from NExpr.copyInherited, shared with the other
		// argument productions.
		NExpr.copyInherited(childInheritedAttributes[0]);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PoneAppExprs> {
		@Override public PoneAppExprs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:AppExpr")};
			// The types array has one entry, in the same order as childNames, for reifyProduction
			// to check the child AST against.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * The reified child is passed straight through, and the origin is null because reflection
		 * supplies none.
		 */
		@Override public PoneAppExprs constructDirect(final Object[] children, final Object[] annotations) { return new PoneAppExprs(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:oneAppExprs"; }
		@Override public common.RTTIManager.Nonterminalton<NAppExprs> getNonterminalton() { return NAppExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:AppExprs ::= silver:compiler:definition:core:AppExpr)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PoneAppExprs> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PoneAppExprs> getProdleton() { return prodleton; }
}
