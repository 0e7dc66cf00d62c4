/*
 * Defines a qualified name made of a head name, a colon token and a remaining qualified name. Its
 * name and unparse both join the head and tail with ":", recursing down the tail until a PqNameId
 * ends it. Only the tail at index 2 is handed env, copied from this node, while the token has null
 * table entries. Name-lookup attributes are filled by the shared NQName.initLookups routine.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The qualified name n:q.
 */
public final class PqNameCons extends NQName {
	public static final String[] childNames = {"n", "colon", "q"};
	/**
	 * The colon token at index 1 has no nonterminal type and is null here to keep positions
	 * aligned with childNames.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row 0 is sized for Name and row 2 for QName, while the token row is null.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NName.num_inh_attrs], null, new Lazy[num_inh_attrs]};

	private final Object[] children;

	/**
	 * Children are stored unevaluated in head, colon, tail order.
	 */
	public PqNameCons(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_n, final Object c_colon, final Object c_q) {
		super(origin, isUnique);
		this.children = new Object[] {c_n, c_colon, c_q};
	}

	/**
	 * Indices 0 and 2 are the name nodes; index 1, the token, is not decorable.
	 */
	@Override public boolean isChildDecorable(final int index) { return index == 0 || index == 2; }
	/**
	 * Any index, the token included, is demanded and written back.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:qNameCons"; }

	static void initProductionAttributeDefinitions() {
		// Joins the names as head + (":" + tail); with head "a" and tail "b:c" the result is
		// "a:b:c".
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(":"), (StringCatter) context.childDecorated(2).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)));
		// The same joining as name, but using each child's unparse, so the printed form keeps the
		// colons.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(":"), (StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)));
		// Only the tail gets env, copied from this node's own env; row 0 for the head is left
		// unset here.
		childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName);
		// Fills this production's synthesized lookup attributes through NQName.initLookups, shared
		// with the other QName productions.
		NQName.initLookups(synthesizedAttributes);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PqNameCons> {
		@Override public PqNameCons reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Three types in childNames order, with Colon_t for the token.
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:Name"), new common.BaseTypeRep("silver:compiler:definition:core:Colon_t"), new common.BaseTypeRep("silver:compiler:definition:core:QName")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:QName"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Children are passed by position, and origin and uniqueness take their reflected defaults
		 * of null and false.
		 */
		@Override public PqNameCons constructDirect(final Object[] children, final Object[] annotations) { return new PqNameCons(null, false, children[0], children[1], children[2]); }
		@Override public String getName() { return "silver:compiler:definition:core:qNameCons"; }
		@Override public common.RTTIManager.Nonterminalton<NQName> getNonterminalton() { return NQName.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:QName ::= silver:compiler:definition:core:Name silver:compiler:definition:core:Colon_t silver:compiler:definition:core:QName)"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PqNameCons> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PqNameCons> getProdleton() { return prodleton; }
}
