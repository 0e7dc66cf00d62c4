/*
 * Defines an empty type-class body as a tree node with no children, and every attribute it has is
 * a constant: an empty unparse string and empty lists of class members and definitions. The
 * attribute table is static and shared by all instances, so initProductionAttributeDefinitions
 * must run before getSynthesized is asked for these entries, and any slot it leaves unset stays
 * null. The nested Prodleton rebuilds the node from an AST and reports its shape, always producing
 * a fresh node with a null origin.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

/**
 * The empty body of a type-class declaration: it declares no members and no definitions.
 */
public final class PnilClassBody extends NClassBody {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	/**
	 * Zero rows, because there is no child whose inherited attributes need defining.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	/**
	 * Indexed by the synthesized-attribute numbers from Init and sized by num_syn_attrs, so every
	 * such index is in range.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PnilClassBody(final silver.core.NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	/**
	 * The constructor that constructDirect uses: the node gets a null origin and isUnique false.
	 */
	public PnilClassBody() { this(null, false); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:nilClassBody"; }

	static void initProductionAttributeDefinitions() {
		// Each lambda ignores its context, since none of these results depends on a child or an
		// inherited value.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody] = context -> new StringCatter("");
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBody] = context -> ConsCell.nil;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilClassBody> {
		@Override public PnilClassBody reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// reifyProduction is given an empty child list and no annotation types to check the
			// ASTs against; constructDirect then discards its result, because there is nothing to
			// fill in.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:ClassBody"), childNames, new common.TypeRep[0], childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PnilClassBody constructDirect(final Object[] children, final Object[] annotations) { return new PnilClassBody(); }
		@Override public String getName() { return "silver:compiler:definition:core:nilClassBody"; }
		@Override public common.RTTIManager.Nonterminalton<NClassBody> getNonterminalton() { return NClassBody.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:ClassBody ::=)"; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PnilClassBody> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PnilClassBody> getProdleton() { return prodleton; }
}
