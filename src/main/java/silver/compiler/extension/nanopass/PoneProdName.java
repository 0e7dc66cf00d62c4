/*
 * Builds the one-element ProdNames list around a QName child, like PoneAttrName but with the value
 * lookup in place of the attribute lookup and with no annotation check. Init.init() calls
 * initProductionAttributeDefinitions to put the three equations in synthesizedAttributes, and the
 * Prodleton builds the production from an AST.
 */
package silver.compiler.extension.nanopass;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import silver.compiler.definition.core.NQName;

/**
 * The last name of a ProdNames list: the production name n alone.
 */
public final class PoneProdName extends NProdNames {
	public static final String[] childNames = {"n"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QName"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child, sized for QName's inherited attributes; Init.init() fills its
	 * env slot.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQName.num_inh_attrs]};

	/**
	 * Holds a thunk or a value; getChild demands it and stores the result back, so later calls
	 * reuse it.
	 */
	private Object child_n;

	public PoneProdName(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_n) { super(isUnique); child_n = c_n; }
	public PoneProdName(final Object c_n) { this(null, false, c_n); }

	/**
	 * With a single child, every index i means child n, so none of these methods checks i.
	 */
	@Override public boolean isChildDecorable(final int i) { return true; }
	@Override public Object getChild(final int i) { return child_n = common.Util.demand(child_n); }
	@Override public Object getChildLazy(final int i) { return child_n; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public String getName() { return "silver:compiler:extension:nanopass:oneProdName"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"); }
	@Override public PoneProdName updateAnnos(final Object[] annos) { return this; }
	/**
	 * Rebuilds the undecorated form from the child's undecorated lazy value, using the constructor
	 * without an origin.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) { return new PoneProdName(context.childUndecoratedLazy(0)); }

	static void initProductionAttributeDefinitions() {
		// names and errors read this lookup through PoneAttrName.lookup, since the child sits at
		// index 0 in both productions.
		final int lookupValue = silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName;
		// unparse is the child's name as written, with no lookup.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames] = context -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames] = context -> new ConsCell(PoneAttrName.lookup(context, lookupValue).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup), ConsCell.nil);
		// errors are the lookup's own; Init.init() adds a tail's errors only in the cons
		// production.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames] = context -> PoneAttrName.lookup(context, lookupValue).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PoneProdName> {
		@Override public PoneProdName reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:QName")};
			// No annotations: empty name and type arrays go to reifyProduction, and
			// constructDirect gets null for them.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PoneProdName constructDirect(final Object[] children, final Object[] annotations) { return new PoneProdName(children[0]); }
		@Override public String getName() { return "silver:compiler:extension:nanopass:oneProdName"; }
		@Override public common.RTTIManager.Nonterminalton<NProdNames> getNonterminalton() { return NProdNames.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:extension:nanopass:ProdNames ::= silver:compiler:definition:core:QName)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PoneProdName> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PoneProdName> getProdleton() { return prodleton; }
}
