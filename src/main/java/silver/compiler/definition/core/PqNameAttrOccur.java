/*
 * Defines an attribute reference that wraps a qualified name child. Its name and unparse are
 * passed up from the child unchanged. The child receives only env, copied from this node. The
 * declaration, the found flag and the type are all read from the lookup result that the child
 * computes for attributes. The tables are static, so initProductionAttributeDefinitions must have
 * run, and the child's other inherited slots remain null.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The name q of an attribute, in an access or an equation.
 */
public final class PqNameAttrOccur extends NQNameAttrOccur {
	public static final String[] childNames = {"q"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QName"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Sized by NQName's inherited count because the row describes the child.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQName.num_inh_attrs]};

	private final Object[] children;

	/**
	 * The child may be a thunk, and it is forced only when getChild is called.
	 */
	public PqNameAttrOccur(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_q) {
		super(origin, isUnique);
		this.children = new Object[] {c_q};
	}

	/**
	 * The one child is a QName and is decorable at every valid index.
	 */
	@Override public boolean isChildDecorable(final int index) { return true; }
	/**
	 * Forces the child and stores the result, so getChildLazy afterwards returns the forced value
	 * as well.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:qNameAttrOccur"; }

	static void initProductionAttributeDefinitions() {
		// The result is the child's QName name, so a qualified child such as a:b reports "a:b".
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> (StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> (StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		// env is the only inherited attribute given to the child; its other slots stay unset.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur);
		// Holds the lookup index in a local variable that the three lambdas below capture; each of
		// them asks the decorated child for the lookup again when demanded.
		final int lookup = Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName;
		// attrDcl is the dcl of the lookup result, which is cast to common.Node before that
		// attribute is read.
		synthesizedAttributes[Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> ((common.Node) context.childDecorated(0).synthesized(lookup)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
		// found comes from the same lookup result, so it and attrDcl always describe the same
		// lookup.
		synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> ((common.Node) context.childDecorated(0).synthesized(lookup)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
		// Follows three steps: lookup, then typeScheme, then that scheme's monoType, with a cast
		// to common.Node at each step. A lookup result that is not a Node throws
		// ClassCastException.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur] = context -> ((common.Node) ((common.Node) context.childDecorated(0).synthesized(lookup)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PqNameAttrOccur> {
		@Override public PqNameAttrOccur reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// One QName type for reifyProduction to check the child AST against.
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:QName")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * The reflected node has a null origin and isUnique false.
		 */
		@Override public PqNameAttrOccur constructDirect(final Object[] children, final Object[] annotations) { return new PqNameAttrOccur(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:qNameAttrOccur"; }
		@Override public common.RTTIManager.Nonterminalton<NQNameAttrOccur> getNonterminalton() { return NQNameAttrOccur.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:QNameAttrOccur ::= silver:compiler:definition:core:QName)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PqNameAttrOccur> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PqNameAttrOccur> getProdleton() { return prodleton; }
}
