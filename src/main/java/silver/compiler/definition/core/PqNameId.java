/*
 * Represents a qualified name made of a single Name child, as one node of the NQName tree. The
 * node keeps its child in a private array and forces it on the first getChild. Every instance
 * shares the attribute equations in the static synthesizedAttributes table through getSynthesized.
 * initProductionAttributeDefinitions must fill that table before name or unparse is asked for,
 * because an unfilled slot is null. The Prodleton rebuilds a node from an AST: reify types the
 * child as Name under QName and hands the result to constructDirect.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The unqualified name n.
 */
public final class PqNameId extends NQName {
	public static final String[] childNames = {"n"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Name"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for child n, sized to Name's inherited attributes; this file stores no equations in
	 * it.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NName.num_inh_attrs]};

	private final Object[] children;

	public PqNameId(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_n) {
		super(origin, isUnique);
		this.children = new Object[] {c_n};
	}

	@Override public boolean isChildDecorable(final int index) { return true; }
	/**
	 * Writes the demanded value back into the slot, so later calls, and getChildLazy, see that
	 * value instead of the original.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:qNameId"; }

	static void initProductionAttributeDefinitions() {
		// Both name and unparse forward the matching attribute of child 0 unchanged, so the QName
		// reports exactly what its Name reports.
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = context -> (StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = context -> (StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
		// The same shared table is passed on, so any entries set there apply to every PqNameId.
		NQName.initLookups(synthesizedAttributes);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PqNameId> {
		@Override public PqNameId reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:Name")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:QName"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Drops any annotations and builds the node with no origin and isUnique false.
		 */
		@Override public PqNameId constructDirect(final Object[] children, final Object[] annotations) { return new PqNameId(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:qNameId"; }
		@Override public common.RTTIManager.Nonterminalton<NQName> getNonterminalton() { return NQName.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:QName ::= silver:compiler:definition:core:Name)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PqNameId> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PqNameId> getProdleton() { return prodleton; }
}
