/*
 * Production for a single class constraint such as Eq a, with a class name c and a type t. Both
 * children get the constraint's env. From them it synthesizes the unparsed text, and a one-element
 * contexts list pairing the class's full name from the lookup with t's typerep. The tables are
 * empty until initProductionAttributeDefinitions fills them, and the Prodleton lets reflection
 * rebuild the node from an AST.
 */
package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.StringCatter;
import silver.compiler.definition.core.NQNameType;

/**
 * The constraint c t (e.g. Eq a): the type t is an instance of the class that c names in env.
 */
public final class PclassConstraint extends NConstraint {
	public static final String[] childNames = {"c", "t"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr"};
	/**
	 * Indexed by synthesized-attribute number on Constraint; entries that
	 * initProductionAttributeDefinitions does not set stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One table per child, each sized to that child's own inherited-attribute count, so the two
	 * rows have different lengths.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQNameType.num_inh_attrs], new Lazy[NTypeExpr.num_inh_attrs]};

	public PclassConstraint(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_c, final Object c_t) { super(origin, isUnique, c_c, c_t); }
	public PclassConstraint(final Object c_c, final Object c_t) { this(null, false, c_c, c_t); }

	/**
	 * Both children are nonterminals, so either index may be decorated.
	 */
	@Override public boolean isChildDecorable(final int i) { return true; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:classConstraint"; }

	/**
	 * Until this runs, getSynthesized returns null for every index and both children get no
	 * inherited equations.
	 */
	static void initProductionAttributeDefinitions() {
		// Child 0 (the class name) and child 1 (the type) both see the same env as the constraint
		// itself.
		childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_Constraint);
		childInheritedAttributes[1][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_Constraint);
		// The unparse joins the two children's unparses with one space, so class name Eq and type
		// a give "Eq a".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = context -> new StringCatter(context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType) + " " + context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr));
		// The full name is read inside a Thunk and the typerep through a lazy child access, so the
		// class lookup and the type are only evaluated once the context's fields are demanded.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = context -> new ConsCell(new silver.compiler.definition.type.PinstContext(
			new common.Thunk<>(() -> ((Node) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup)),
			context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PclassConstraint> {
		@Override public PclassConstraint reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:QNameType"), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")};
			// The AST is checked against the Constraint result type and the two child types, then
			// built through constructDirect. No annotations are passed, since the production has
			// none.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Only the two child values are used; the annotations array is ignored.
		 */
		@Override public PclassConstraint constructDirect(final Object[] children, final Object[] annotations) { return new PclassConstraint(children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:type:syntax:classConstraint"; }
		@Override public common.RTTIManager.Nonterminalton<NConstraint> getNonterminalton() { return NConstraint.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:Constraint ::= silver:compiler:definition:core:QNameType silver:compiler:definition:type:syntax:TypeExpr)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PclassConstraint> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PclassConstraint> getProdleton() { return prodleton; }
}
