/*
 * Builds the tree node for a non-empty class body as a head member plus the remaining body, so
 * bodies nest through the tail. Inherited context flows down: the head receives four attributes
 * from the body, while the tail receives every inherited attribute unchanged. The unparse and the
 * member and definition lists flow up by combining the head's and the tail's values through
 * helpers from other productions. The NClassBody constructor stores the children, and the static
 * tables are filled by initProductionAttributeDefinitions and shared by all instances.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The member h, then the rest of the body t: one member a line, h's members and definitions
 * before t's.
 */
public final class PconsClassBody extends NClassBody {
	public static final String[] childNames = {"h", "t"};
	public static final String[] childTypes = {"silver:compiler:definition:core:ClassBodyItem", "silver:compiler:definition:core:ClassBody"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The head and tail tables are sized by their own nonterminals' inherited-attribute counts.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NClassBodyItem.num_inh_attrs], new Lazy[NClassBody.num_inh_attrs]};

	/**
	 * Children are handed to the superclass, which holds them; this class keeps no child fields.
	 */
	public PconsClassBody(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) { super(origin, isUnique, c_h, c_t); }
	public PconsClassBody(final Object c_h, final Object c_t) { this(null, false, c_h, c_t); }

	/**
	 * Both children are nonterminals, so every index is decorable.
	 */
	@Override public boolean isChildDecorable(final int i) { return true; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:consClassBody"; }

	static void initProductionAttributeDefinitions() {
		// Head slots not assigned below stay null. Only classHead, constraintEnv, frameContexts
		// and env are set for the member.
		final Lazy[] h = childInheritedAttributes[0];
		// The member needs classHead: PclassBodyItem derives its definitions' grammar from it.
		h[Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem] = context -> context.inherited(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBody);
		h[Init.silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBodyItem] = context -> context.inherited(Init.silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBody);
		h[Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBodyItem] = context -> context.inherited(Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBody);
		h[Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBody);
		// The tail is the same nonterminal as this node, so index i names the same attribute on
		// both, and each one is copied straight through. num_inh_attrs here is ClassBody's count.
		for (int i = 0; i < num_inh_attrs; i++) {
			// A final per-iteration copy is needed because the lambda cannot capture the changing
			// loop variable.
			final int a = i;
			childInheritedAttributes[1][a] = context -> context.inherited(a);
		}
		// The head's and tail's unparse strings are combined by PconsInstanceBody.lines, the same
		// helper the instance-body production provides.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody] = context -> PconsInstanceBody.lines(
			(StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem),
			(StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody));
		// PappendAGDcl.appended receives the attribute's index on each child kind: the item-level
		// index for the head and the body-level index for the tail.
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody] = PappendAGDcl.appended(Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem, Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody);
		// The same pattern applies to defs; a PclassBodyItem head, for example, contributes its
		// single definition.
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBody] = PappendAGDcl.appended(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBody);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsClassBody> {
		@Override public PconsClassBody reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Types follow childNames order: member first, then the rest of the body.
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"), new common.BaseTypeRep("silver:compiler:definition:core:ClassBody")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:ClassBody"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Uses the short constructor, so the node has no origin and isUnique false; annotations
		 * are ignored.
		 */
		@Override public PconsClassBody constructDirect(final Object[] children, final Object[] annotations) { return new PconsClassBody(children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:core:consClassBody"; }
		@Override public common.RTTIManager.Nonterminalton<NClassBody> getNonterminalton() { return NClassBody.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:ClassBody ::= silver:compiler:definition:core:ClassBodyItem silver:compiler:definition:core:ClassBody)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Single shared Prodleton for this production.
	 */
	public static final common.RTTIManager.Prodleton<PconsClassBody> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PconsClassBody> getProdleton() { return prodleton; }
}
