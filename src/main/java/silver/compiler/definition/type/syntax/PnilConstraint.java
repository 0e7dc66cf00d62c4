/*
 * Production for the empty constraint list, with no children. It gives empty text for unparse and
 * the empty list for contexts, defs and occursDefs. Its empty unparse is what lets the cons
 * production drop the separator after its final constraint.
 */
package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

/**
 * The empty constraint list: no contexts, and no definitions for the scope it heads.
 */
public final class PnilConstraint extends NConstraintList {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	/**
	 * No children means no rows, so there is no child to give inherited attributes to.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PnilConstraint(final silver.core.NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	public PnilConstraint() { this(null, false); }

	/**
	 * Every synthesized attribute on ConstraintList is looked up here, and only the four set below
	 * are non-null.
	 */
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:nilConstraint"; }

	static void initProductionAttributeDefinitions() {
		// Must stay the empty string: consConstraint checks for emptiness to decide whether to
		// print ", " before the tail.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] = context -> new StringCatter("");
		// An empty list contributes no contexts to an append, so a cons ending here yields exactly
		// the contexts of its constraints.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList] = context -> ConsCell.nil;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilConstraint> {
		@Override public PnilConstraint reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childNames, new common.TypeRep[0], childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * The children array from reification is empty and unused; a fresh node is built with no
		 * origin.
		 */
		@Override public PnilConstraint constructDirect(final Object[] children, final Object[] annotations) { return new PnilConstraint(); }
		@Override public String getName() { return "silver:compiler:definition:type:syntax:nilConstraint"; }
		@Override public common.RTTIManager.Nonterminalton<NConstraintList> getNonterminalton() { return NConstraintList.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:ConstraintList ::=)"; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PnilConstraint> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PnilConstraint> getProdleton() { return prodleton; }
}
