/*
 * Builds the tree node for a type that has no children and answers two attributes by itself:
 * isError is true and typepp prints "<err>". Its equations sit in one static table that every
 * instance shares. initProductionAttributeDefinitions fills that table once, and getSynthesized
 * reads from it by attribute index. The nested Prodleton lets the runtime rebuild this production
 * from a reflected tree or from a child array.
 */
package silver.compiler.definition.type;

import common.Lazy;

/**
 * The type of an ill-typed expression or an unknown name.
 */
public final class PerrorType extends NType {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	/**
	 * Sized by num_syn_attrs so that any attribute index of the nonterminal is in range; only the
	 * two slots set below get an equation in this file, and the rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The origin and uniqueness flag are accepted but not stored, so both constructors build the
	 * same childless node.
	 */
	public PerrorType(final silver.core.NOriginInfo origin, final boolean isUnique) { super(); }
	public PerrorType() { super(); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:errorType"; }

	static void initProductionAttributeDefinitions() {
		// This must run before any node's isError or typepp is demanded, because getSynthesized
		// returns whatever the slot holds at that moment.
		synthesizedAttributes[Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type] = context -> true;
		synthesizedAttributes[Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = context -> new common.StringCatter("<err>");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorType> {
		@Override public PerrorType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Reflection checks the tree against an empty child list and no annotations, then
			// builds the node; constructDirect ignores the resulting array because there are no
			// children.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:Type"), childNames, new common.TypeRep[0], childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PerrorType constructDirect(final Object[] children, final Object[] annotations) { return new PerrorType(); }
		@Override public String getName() { return "silver:compiler:definition:type:errorType"; }
		@Override public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::=)"; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PerrorType> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PerrorType> getProdleton() { return prodleton; }
}
