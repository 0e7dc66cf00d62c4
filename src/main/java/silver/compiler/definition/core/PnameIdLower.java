/*
 * Represents a name built from one lower-case identifier token and reads every attribute straight
 * from that token without decorating it. Updating annotations or undecorating hands back the same
 * node. Attribute rules sit in a shared static table filled by initProductionAttributeDefinitions.
 * The Prodleton rebuilds a node from an AST whose child is declared IdLower_t.
 */
package silver.compiler.definition.core;

import common.Lazy;

/**
 * The name that is a lower-case identifier: name and unparse are its text, nameLoc its location.
 */
public final class PnameIdLower extends NName {
	public static final String[] childNames = {"id"};
	public static final String[] childTypes = {null};
	/**
	 * One row for the token child, left null, so it gets no inherited equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	private Object child_id;

	public PnameIdLower(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_id) {
		super(origin, isUnique);
		this.child_id = c_id;
	}

	/**
	 * Index 0 demands the token and caches the result in child_id; any other index gives null
	 * instead of throwing.
	 */
	@Override public Object getChild(final int index) { return index == 0 ? (child_id = common.Util.demand(child_id)) : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? child_id : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:nameIdLower"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Name"); }
	/**
	 * There are no annotations to replace, so the same node is returned.
	 */
	@Override public PnameIdLower updateAnnos(final Object[] annos) { return this; }
	/**
	 * Returns the node itself rather than building a new one.
	 */
	@Override public PnameIdLower evalUndecorate(final common.DecoratedNode context) { return this; }

	static void initProductionAttributeDefinitions() {
		// The three rules read the child as is and cast it to TIdLower_t, which throws
		// ClassCastException for any other kind of child. name and unparse return the same lexeme
		// object.
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name] = context -> ((TIdLower_t) context.childAsIs(0)).lexeme;
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = context -> ((TIdLower_t) context.childAsIs(0)).lexeme;
		synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name] = context -> ((TIdLower_t) context.childAsIs(0)).location;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnameIdLower> {
		@Override public PnameIdLower reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:Name"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PnameIdLower constructDirect(final Object[] children, final Object[] annotations) { return new PnameIdLower(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:nameIdLower"; }
		@Override public common.RTTIManager.Nonterminalton<NName> getNonterminalton() { return NName.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:Name ::= silver:compiler:definition:core:IdLower_t)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PnameIdLower> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PnameIdLower> getProdleton() { return prodleton; }
}
