/*
 * Holds the two annotations of an attribute declaration, sourceGrammar and sourceLocation, stored
 * as given and forced on first read. It also holds the child array, type and default-attribute
 * table shared by its productions. The counts come from Init, so its tables match the slot
 * constants there.
 */
package silver.compiler.definition.env;

/**
 * Base type for declarations of attributes.
 */
public abstract class NAttributeDclInfo extends common.Node implements silver.compiler.definition.env.AsourceGrammar, silver.compiler.definition.env.AsourceLocation {
	public static final int num_inh_attrs = Init.count_inh__ON__AttributeDclInfo;
	public static final int num_syn_attrs = Init.count_syn__ON__AttributeDclInfo;
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	protected Object anno_silver_compiler_definition_env_sourceLocation;

	/**
	 * The annotation values may be unevaluated thunks; they are forced only when a getter reads
	 * them.
	 */
	protected NAttributeDclInfo(final boolean isUnique, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUnique);
		this.anno_silver_compiler_definition_env_sourceGrammar = anno_silver_compiler_definition_env_sourceGrammar;
		this.anno_silver_compiler_definition_env_sourceLocation = anno_silver_compiler_definition_env_sourceLocation;
	}
	@Override public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
		// Demanding replaces the stored value with its forced result, so later reads skip
		// evaluation. A result that is not a StringCatter fails the cast.
		anno_silver_compiler_definition_env_sourceGrammar = common.Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		return (common.StringCatter) anno_silver_compiler_definition_env_sourceGrammar;
	}
	@Override public final silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation() {
		anno_silver_compiler_definition_env_sourceLocation = common.Util.demand(anno_silver_compiler_definition_env_sourceLocation);
		return (silver.core.NLocation) anno_silver_compiler_definition_env_sourceLocation;
	}
	/**
	 * A new array on every call, holding the full names that getAnno accepts.
	 */
	@Override public final String[] getAnnoNames() {
		return new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
	}
	@Override public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:definition:env:sourceGrammar")) return getAnno_silver_compiler_definition_env_sourceGrammar();
		if (name.equals("silver:compiler:definition:env:sourceLocation")) return getAnno_silver_compiler_definition_env_sourceLocation();
		// Any other name, a misspelt one included, raises an internal error rather than returning
		// null.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Indexed by synthesized slot. Entries stay null unless set, and the shown init() sets none
	 * for this nonterminal.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAttributeDclInfo> {
		public @Override String getName() { return "silver:compiler:definition:env:AttributeDclInfo"; }
	}
	public static final common.RTTIManager.Nonterminalton<NAttributeDclInfo> nonterminalton = new Nonterminalton();

	/** Shared by its productions: their children (given to the constructor), no locals, no decorated children. */
	private Object[] children = new Object[0];
	/**
	 * Runs the annotation constructor first, then replaces the empty default array with the given
	 * children, so getNumberOfChildren counts them.
	 */
	protected NAttributeDclInfo(final boolean isUnique, final Object sourceGrammar, final Object sourceLocation, final Object... children) { this(isUnique, sourceGrammar, sourceLocation); this.children = children; }
	/**
	 * Undecorating gives back the node itself.
	 */
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	/**
	 * Forces child i and stores the forced value back, so each child is evaluated at most once
	 * through this path; getChildLazy returns whatever is stored, forced or not. An index outside
	 * the array throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"); }
}
