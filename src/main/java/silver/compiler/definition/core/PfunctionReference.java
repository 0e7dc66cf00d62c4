/*
 * Wraps a reference to a function, given as an already decorated QName, as an expression. Nodes
 * come from two places. Factory.invoke gives each node a fresh construction origin and marks it
 * unique. Prodleton.constructDirect, used when reifying an AST, gives a null origin and marks the
 * node not unique. Once initProductionAttributeDefinitions has run, unparse reads child 0 through
 * childDecorated and returns the QName's own unparse, so the expression prints exactly as the name
 * does.
 */
package silver.compiler.definition.core;

import common.Lazy;

/**
 * functionReference(q): a reference to a function, the name q (decorated by the caller); it unparses as q.
 */
public final class PfunctionReference extends NExpr {
	public static final String[] childNames = {"q"};
	public static final String[] childTypes = {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One array sized for QName's inherited attributes; none of its slots is set here, so the
	 * child gets no inherited equations from this production.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQName.num_inh_attrs]};

	private final Object[] children;

	public PfunctionReference(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_q) {
		super(origin, isUnique);
		this.children = new Object[] {c_q};
	}

	/**
	 * Returns true for any index, which holds because the only child is the decorated QName.
	 */
	@Override public boolean isChildDecorable(final int index) { return true; }
	/**
	 * The demanded value is written back into children, so later calls and getChildLazy return it
	 * rather than the original argument.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:functionReference"; }

	static void initProductionAttributeDefinitions() {
		// Returns the QName's unparse result directly, with no wrapping, so this Expr and its name
		// print the same.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
	}

	public static final common.NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override public NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The one construction path here that marks the node unique; the origin comes from
			// originCtx rather than being null.
			return new PfunctionReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}
		/**
		 * Describes the factory as a function from Decorated QName to Expr. It is built from a
		 * one-argument function type with no named parameters, applied first to the argument type
		 * and then to the result type.
		 */
		@Override public common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")); }
		@Override public String toString() { return "silver:compiler:definition:core:functionReference"; }
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionReference> {
		@Override public PfunctionReference reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The child is declared decorated here, matching getTypeUnparse, while childTypes
			// holds null for it.
			final common.TypeRep[] types = {new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PfunctionReference constructDirect(final Object[] children, final Object[] annotations) { return new PfunctionReference(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:functionReference"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PfunctionReference> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PfunctionReference> getProdleton() { return prodleton; }
}
