/*
 * Abstract base for QName nodes that also supplies the equations for two lookup attributes.
 * initLookups fills a production's synthesized table: each equation finds declarations for the
 * QName's name in its inherited env and wraps them, with the name and the location of child 0, in
 * a PcustomLookup tagged as a value or an attribute lookup. Type, undecorated form and annotation
 * update have fixed defaults.
 */
package silver.compiler.definition.core;

/**
 * Base type for possibly qualified names.
 */
public abstract class NQName extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__QName;
	public static final int num_syn_attrs = Init.count_syn__ON__QName;

	protected NQName(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	// Defaults for productions with no locals, forward, decoration sites or annotations.
	@Override public NQName updateAnnos(final Object[] annos) { return this; }
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:QName"); }

	/** The equations of lookupValue and lookupAttribute: the declarations that name (as a whole) is bound to in env. */
	static void initLookups(final common.Lazy[] table) {
		// Runs getValueDcl on the QName's synthesized name and inherited env when the equation is
		// demanded, and passes the list on with the ValueDclInfo indices of fullName and
		// typeScheme.
		table[Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = context -> lookup(context, "value", silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo,
			silver.compiler.definition.env.PgetValueDcl.invoke(context.originCtx, context.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)));
		// Same shape as lookupValue, but with getAttrDcl and the AttributeDclInfo indices, tagged
		// "attribute".
		table[Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName] = context -> lookup(context, "attribute", silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo,
			silver.compiler.definition.env.PgetAttrDcl.invoke(context.originCtx, context.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName)));
	}

	/**
	 * Needs child 0 of the calling production to be a Name; its nameLoc is wrapped in a Thunk, so
	 * child 0 is not touched until the location is demanded.
	 */
	private static NQNameLookup lookup(final common.DecoratedNode context, final String kind, final int fullName, final int typeScheme, final common.ConsCell dcls) {
		return new PcustomLookup(fullName, typeScheme, new common.StringCatter(kind), dcls, context.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
			new common.Thunk<Object>(() -> context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));
	}

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NQName> {
		public @Override String getName() { return "silver:compiler:definition:core:QName"; }
	}
	public static final common.RTTIManager.Nonterminalton<NQName> nonterminalton = new Nonterminalton();
}
