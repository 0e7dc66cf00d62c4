/*
 * Defines an empty instance body as a childless tree node whose attributes are fixed: an empty
 * unparse, no defined members and no flow definitions. The three definitions are stored into a
 * static table shared by every instance, so initProductionAttributeDefinitions has to run before
 * getSynthesized reads them, and entries it does not set remain null. The Prodleton turns an AST
 * back into this node, and always returns a new node with no origin.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

/**
 * The empty body of an instance declaration: it defines no members and no flow.
 */
public final class PnilInstanceBody extends NInstanceBody {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	/**
	 * No rows: with no children, there are no child inherited attributes to define.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	/**
	 * One slot per synthesized attribute of the nonterminal, indexed by the Init constants.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PnilInstanceBody(final silver.core.NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	/**
	 * Delegates with origin null and isUnique false; constructDirect relies on this form.
	 */
	public PnilInstanceBody() { this(null, false); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:nilInstanceBody"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody] = context -> new StringCatter("");
		synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody] = context -> ConsCell.nil;
		// The flow-definitions index comes from the flow env grammar's Init, not this package's,
		// because that attribute is declared there.
		synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_InstanceBody] = context -> ConsCell.nil;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilInstanceBody> {
		@Override public PnilInstanceBody reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The reified children and annotations from reifyProduction are passed on but ignored,
			// since constructDirect takes no children.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody"), childNames, new common.TypeRep[0], childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PnilInstanceBody constructDirect(final Object[] children, final Object[] annotations) { return new PnilInstanceBody(); }
		@Override public String getName() { return "silver:compiler:definition:core:nilInstanceBody"; }
		@Override public common.RTTIManager.Nonterminalton<NInstanceBody> getNonterminalton() { return NInstanceBody.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:InstanceBody ::=)"; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PnilInstanceBody> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PnilInstanceBody> getProdleton() { return prodleton; }
}
