/*
 * Builds the one-element AttrNames list around a QName child. Its equations are static lambdas in
 * synthesizedAttributes, installed by initProductionAttributeDefinitions when Init.init() calls
 * it; until then getSynthesized returns null. Every equation except unparse goes through lookup,
 * which takes the child's attribute lookup, and reads from it the full name, the errors or the
 * annotation check. The Prodleton lets the runtime build this production from an AST.
 */
package silver.compiler.extension.nanopass;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import silver.compiler.definition.core.NQName;

/**
 * The last name of an AttrNames list: the attribute name n alone.
 */
public final class PoneAttrName extends NAttrNames {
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
	 * reuse it, while getChildLazy returns whatever is stored.
	 */
	private Object child_n;

	public PoneAttrName(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_n) { super(isUnique); child_n = c_n; }
	public PoneAttrName(final Object c_n) { this(null, false, c_n); }

	/**
	 * With a single child, every index i means child n, so none of these methods checks i.
	 */
	@Override public boolean isChildDecorable(final int i) { return true; }
	@Override public Object getChild(final int i) { return child_n = common.Util.demand(child_n); }
	@Override public Object getChildLazy(final int i) { return child_n; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public String getName() { return "silver:compiler:extension:nanopass:oneAttrName"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:nanopass:AttrNames"); }
	@Override public PoneAttrName updateAnnos(final Object[] annos) { return this; }
	/**
	 * Rebuilds the undecorated form from the child's undecorated lazy value, using the constructor
	 * without an origin.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) { return new PoneAttrName(context.childUndecoratedLazy(0)); }

	/** The lookup (lookupAttribute or lookupValue, by index) of the name in child 0. */
	static Node lookup(final DecoratedNode context, final int kind) {
		return (Node) context.childDecorated(0).synthesized(kind);
	}

	static void initProductionAttributeDefinitions() {
		final int lookupAttribute = silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName;
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames] = context -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		// names is a one-element list: the lookup's fullName followed by nil.
		synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames] = context -> new ConsCell(lookup(context, lookupAttribute).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup), ConsCell.nil);
		// errors come straight from the lookup; this production has no tail, so nothing else is
		// added.
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames] = context -> lookup(context, lookupAttribute).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
		// Yields one error when the name is found and its declaration is an annotation, otherwise
		// nil. The && reads dcl only after found is true. For a child named foo that is an
		// annotation, the message reads "foo is already an annotation", attached at the child. A
		// strategyDcl declaration reports isAnnotation false, so it yields nil.
		synthesizedAttributes[Init.silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames] = context -> {
			final Node l = lookup(context, lookupAttribute);
			return (Boolean) l.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)
				&& (Boolean) ((Node) l.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo)
				? new ConsCell(silver.langutil.PerrFromOrigin.invoke(context.originCtx, context.childDecorated(0), new StringCatter(context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName) + " is already an annotation")), ConsCell.nil)
				: ConsCell.nil;
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PoneAttrName> {
		@Override public PoneAttrName reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:QName")};
			// The production has no annotations, so empty name and type arrays go to
			// reifyProduction, and constructDirect gets null for them.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:extension:nanopass:AttrNames"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Only children[0] is read; annotations is ignored.
		 */
		@Override public PoneAttrName constructDirect(final Object[] children, final Object[] annotations) { return new PoneAttrName(children[0]); }
		@Override public String getName() { return "silver:compiler:extension:nanopass:oneAttrName"; }
		@Override public common.RTTIManager.Nonterminalton<NAttrNames> getNonterminalton() { return NAttrNames.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:extension:nanopass:AttrNames ::= silver:compiler:definition:core:QName)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PoneAttrName> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PoneAttrName> getProdleton() { return prodleton; }
}
