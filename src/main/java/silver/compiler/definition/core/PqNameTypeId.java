/*
 * Represents a capitalised type name as an NQNameType node whose only child is the IdUpper_t
 * terminal, which the superclass holds. Its name, unparse and nameLoc come straight from that
 * terminal's lexeme and location. lookupType packages a deferred search of env for a type
 * declaration under that name. The equations sit in the static synthesizedAttributes table, which
 * initProductionAttributeDefinitions must fill before getSynthesized is used. The Prodleton
 * rebuilds a node from an AST by typing the child as IdUpper_t and calling the one-argument
 * constructor.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * A type name as written (id), looked up among the type declarations of env.
 */
public final class PqNameTypeId extends NQNameType {
	public static final String[] childNames = {"id"};
	/**
	 * Null because the child is a terminal rather than a nonterminal; reify still types it as
	 * IdUpper_t.
	 */
	public static final String[] childTypes = {null};
	/**
	 * A single row left null, because the terminal child takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PqNameTypeId(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_id) { super(origin, isUnique, c_id); }
	public PqNameTypeId(final Object c_id) { this(null, false, c_id); }

	/**
	 * Throws ClassCastException if child 0 is not a TIdUpper_t, for example when the node was
	 * built with some other value.
	 */
	public TIdUpper_t getChild_id() { return (TIdUpper_t) getChild(0); }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:qNameTypeId"; }

	static void initProductionAttributeDefinitions() {
		// For a lexeme Foo, both name and unparse are Foo; no qualification is added.
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType] = context -> ((PqNameTypeId) context.getNode()).getChild_id().lexeme;
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType] = context -> ((PqNameTypeId) context.getNode()).getChild_id().lexeme;
		synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType] = context -> ((PqNameTypeId) context.getNode()).getChild_id().location;
		// The Thunk defers PgetTypeDcl until its value is demanded, so env is not read while this
		// lookup object is built. name and nameLoc are also passed lazily, so they are not
		// computed at this point. The two env attribute indices and the string type are passed on
		// to PcustomLookup as given.
		synthesizedAttributes[Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType] = context -> new PcustomLookup(
			silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo,
			silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo,
			new StringCatter("type"),
			new common.Thunk<>(() -> silver.compiler.definition.env.PgetTypeDcl.invoke(context.originCtx, context.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType))),
			context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType),
			context.contextSynthesizedLazy(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PqNameTypeId> {
		@Override public PqNameTypeId reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:QNameType"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PqNameTypeId constructDirect(final Object[] children, final Object[] annotations) { return new PqNameTypeId(children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:qNameTypeId"; }
		@Override public common.RTTIManager.Nonterminalton<NQNameType> getNonterminalton() { return NQNameType.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:QNameType ::= silver:compiler:definition:core:IdUpper_t)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PqNameTypeId> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PqNameTypeId> getProdleton() { return prodleton; }
}
