/*
 * Production for a non-empty constraint list: a head constraint h, a comma token and the tail list
 * t. The list's env and constraintPos flow down to h, and every inherited attribute of the list
 * flows unchanged to t. The unparse joins h and t with ", " unless t prints empty, and contexts is
 * h's followed by t's.
 */
package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

/**
 * The constraint h, then the rest t (h, t): h's contexts before t's. Like the empty list, it adds
 * no definitions.
 */
public final class PconsConstraint extends NConstraintList {
	public static final String[] childNames = {"h", "comma", "t"};
	/**
	 * The comma is a terminal, so it has no nonterminal type here and its entry is null.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:type:syntax:Constraint", null, "silver:compiler:definition:type:syntax:ConstraintList"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Index 1 is null for the same reason. isChildDecorable keeps that slot from being decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NConstraint.num_inh_attrs], null, new Lazy[NConstraintList.num_inh_attrs]};

	public PconsConstraint(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_comma, final Object c_t) { super(origin, isUnique, c_h, c_comma, c_t); }
	public PconsConstraint(final Object c_h, final Object c_comma, final Object c_t) { this(null, false, c_h, c_comma, c_t); }

	/**
	 * Children 0 and 2 are nonterminals, while child 1, the comma, is never decorated.
	 */
	@Override public boolean isChildDecorable(final int i) { return i != 1; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:consConstraint"; }

	static void initProductionAttributeDefinitions() {
		// The head receives only env and constraintPos, each taken from the same attribute on the
		// list.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_Constraint] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
		childInheritedAttributes[0][Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint] = context -> context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList);
		// The tail is itself a ConstraintList, so each inherited attribute index on this list maps
		// to the same index on t; num_inh_attrs here is NConstraintList's count.
		for (int i = 0; i < num_inh_attrs; i++) {
			// A final copy of i is needed because the lambda cannot capture the changing loop
			// variable.
			final int a = i;
			childInheritedAttributes[2][a] = context -> context.inherited(a);
		}
		// The last constraint is followed by the empty list, which adds no separator.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] = context -> {
			final StringCatter t = (StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList);
			final StringCatter h = (StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint);
			// An empty tail means h is the last constraint, so "Eq a" before the empty list prints
			// as "Eq a". A tail printing "Ord b" gives "Eq a, Ord b".
			return t.toString().isEmpty() ? h : new StringCatter(h, new StringCatter(new StringCatter(", "), t));
		};
		// Uses the List semigroup's append on the two lazily read lists, so h's contexts come
		// first and t's contexts follow in their own order.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList] = context -> new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(context.originCtx, new Object[] {
			context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint),
			context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null);
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList] = context -> ConsCell.nil;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsConstraint> {
		@Override public PconsConstraint reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PconsConstraint constructDirect(final Object[] children, final Object[] annotations) { return new PconsConstraint(children[0], children[1], children[2]); }
		@Override public String getName() { return "silver:compiler:definition:type:syntax:consConstraint"; }
		@Override public common.RTTIManager.Nonterminalton<NConstraintList> getNonterminalton() { return NConstraintList.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:ConstraintList ::= silver:compiler:definition:type:syntax:Constraint silver:compiler:definition:core:Comma_t silver:compiler:definition:type:syntax:ConstraintList)"; }
		/**
		 * The count includes the comma token, matching the three entries in childNames.
		 */
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PconsConstraint> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PconsConstraint> getProdleton() { return prodleton; }
}
