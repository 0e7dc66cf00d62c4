/*
 * Implements the cons case of an instance body: a node with children h (one item) and t (the rest
 * of the body). Its attribute equations sit in static Lazy tables that every node of this
 * production shares. initProductionAttributeDefinitions fills those tables, so it must run before
 * any node's attributes are demanded; getSynthesized and getChildInheritedAttributes then read
 * them by index. Inherited attributes go from the body down to h (five named ones) and to t (all
 * of them, unchanged). unparse and definedMembers come back up by combining h's and t's results.
 * The Prodleton lets the runtime rebuild a node of this production from an AST.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

/**
 * The member h, then the rest of the body t: one member a line, h's names before t's. Like the
 * empty body, it adds no flow.
 */
public final class PconsInstanceBody extends NInstanceBody {
	/**
	 * The order here fixes the child indices: 0 is h and 1 is t, as used by childDecorated(0) and
	 * childDecorated(1) and by the rows of childInheritedAttributes.
	 */
	public static final String[] childNames = {"h", "t"};
	public static final String[] childTypes = {"silver:compiler:definition:core:InstanceBodyItem", "silver:compiler:definition:core:InstanceBody"};
	/**
	 * One slot per synthesized attribute of InstanceBody, indexed by the Init constants; a slot
	 * that initProductionAttributeDefinitions leaves unset has no equation in this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row 0 is sized for InstanceBodyItem's inherited attributes (child h) and row 1 for
	 * InstanceBody's (child t), so each row is indexed by its own child's attribute numbering.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NInstanceBodyItem.num_inh_attrs], new Lazy[NInstanceBody.num_inh_attrs]};

	public PconsInstanceBody(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) { super(origin, isUnique, c_h, c_t); }
	/**
	 * Builds a node with no origin and isUnique false; Prodleton.constructDirect uses this form.
	 */
	public PconsInstanceBody(final Object c_h, final Object c_t) { this(null, false, c_h, c_t); }

	/**
	 * Both children are decorated here, so each one takes its inherited attributes from its row of
	 * childInheritedAttributes.
	 */
	@Override public boolean isChildDecorable(final int i) { return true; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:consInstanceBody"; }

	static void initProductionAttributeDefinitions() {
		// Each equation for h reads the parent's attribute by its InstanceBody index and stores it
		// under the InstanceBodyItem index, because the two nonterminals number their attributes
		// separately.
		final Lazy[] h = childInheritedAttributes[0];
		h[Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBodyItem] = context -> context.inherited(Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody);
		h[Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBodyItem] = context -> context.inherited(Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody);
		h[Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBodyItem] = context -> context.inherited(Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody);
		h[Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem] = context -> context.inherited(Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBody);
		h[Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody);
		// t has the same nonterminal as the parent, so every inherited attribute a of t is the
		// parent's attribute a; the copy into a is needed because a lambda cannot capture the
		// changing loop variable i.
		for (int i = 0; i < num_inh_attrs; i++) {
			final int a = i;
			childInheritedAttributes[1][a] = context -> context.inherited(a);
		}
		// The unparse is h's text followed by t's, joined by lines so that an empty rest of the
		// body adds no blank line.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody] = context -> lines(
			(StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem),
			(StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody));
		// definedMembers is built by PappendAGDcl.appended from the definedMembers index on the
		// item (child h) and the index on the body (child t).
		synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody] = PappendAGDcl.appended(Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBodyItem, Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody);
		// flowDefs is the empty list whatever the children hold.
		synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_InstanceBody] = context -> ConsCell.nil;
	}

	/** The line h, then the lines t when there are any. */
	static StringCatter lines(final StringCatter h, final StringCatter t) {
		// toString forces the whole of t's text just to test it for emptiness. Example: with h "x
		// = 1;" and t empty the result is "x = 1;" with no trailing newline; with t "y = 2;" it is
		// "x = 1;\ny = 2;".
		return t.toString().isEmpty() ? h : new StringCatter(h, new StringCatter(new StringCatter("\n"), t));
	}

	/**
	 * Runtime type information for this production, used to rebuild nodes reflectively.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsInstanceBody> {
		@Override public PconsInstanceBody reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"), new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody")};
			// The child types given to reifyProduction match childTypes, and the two empty arrays
			// say the production has no annotations; the children it returns go to constructDirect
			// with null annotations.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Annotations are ignored because this production has none, as getAnnoCount reports.
		 */
		@Override public PconsInstanceBody constructDirect(final Object[] children, final Object[] annotations) { return new PconsInstanceBody(children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:core:consInstanceBody"; }
		@Override public common.RTTIManager.Nonterminalton<NInstanceBody> getNonterminalton() { return NInstanceBody.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:InstanceBody ::= silver:compiler:definition:core:InstanceBodyItem silver:compiler:definition:core:InstanceBody)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PconsInstanceBody> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PconsInstanceBody> getProdleton() { return prodleton; }
}
