/*
 * Represents a type-class constraint node whose children are a class-name string and a type, and
 * supplies one attribute. That attribute, contextClassName, wraps the class-name child in a just
 * value. initProductionAttributeDefinitions fills the static table and getSynthesized reads it.
 * The Prodleton rebuilds the node from a reflected tree or a two-element child array.
 */
package silver.compiler.definition.type;

import common.Lazy;

/**
 * The constraint that a type is an instance of a type class: the class's full name and the type.
 */
public final class PinstContext extends NContext {
	public static final String[] childNames = {"cls", "ty"};
	/**
	 * The class name is a plain String, so only the second child names a nonterminal type.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:Type"};
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Indexed by the Context nonterminal's attribute indices; only the contextClassName slot is
	 * set in this file, and its index comes from the env grammar's Init.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PinstContext(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_cls, final Object c_ty) { super(c_cls, c_ty); }
	public PinstContext(final Object c_cls, final Object c_ty) { super(c_cls, c_ty); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:instContext"; }

	static void initProductionAttributeDefinitions() {
		// Hands the class-name child over in its lazy form rather than demanding its value first.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context] = context -> new silver.core.Pjust(false, context.childAsIsLazy(0));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PinstContext> {
		@Override public PinstContext reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:compiler:definition:type:Type")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:Context"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Position 0 must hold the class name and position 1 the type.
		 */
		@Override public PinstContext constructDirect(final Object[] children, final Object[] annotations) { return new PinstContext(children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:type:instContext"; }
		@Override public common.RTTIManager.Nonterminalton<NContext> getNonterminalton() { return NContext.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:Context ::= String silver:compiler:definition:type:Type)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PinstContext> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PinstContext> getProdleton() { return prodleton; }
}
