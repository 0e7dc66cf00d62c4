/*
 * Abstract base for shared-reference site values, carrying two annotations: a source grammar and a
 * source location. Each annotation is held as an unforced object and is turned into its typed
 * value on first read. Attribute counts come from Init. The static arrays sized by those counts
 * belong to the class, so every instance shares them.
 */
package silver.compiler.analysis.uniqueness;

public abstract class NSharedRefSite extends common.DataNode implements silver.compiler.definition.env.AsourceGrammar, silver.compiler.definition.env.AsourceLocation {
	public static final int num_inh_attrs = silver.compiler.analysis.uniqueness.Init.count_inh__ON__SharedRefSite;
	public static final int num_syn_attrs = silver.compiler.analysis.uniqueness.Init.count_syn__ON__SharedRefSite;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Each of these holds either a value still to be forced or the forced result; the getters
	 * below replace the first with the second.
	 */
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	protected Object anno_silver_compiler_definition_env_sourceLocation;

	protected NSharedRefSite(final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super();
		this.anno_silver_compiler_definition_env_sourceGrammar = anno_silver_compiler_definition_env_sourceGrammar;
		this.anno_silver_compiler_definition_env_sourceLocation = anno_silver_compiler_definition_env_sourceLocation;
	}
	@Override public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		// Writing the forced value back means later reads skip demand and return the same object.
		anno_silver_compiler_definition_env_sourceGrammar = result;
		return result;
	}
	@Override public final silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation() {
		final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_compiler_definition_env_sourceLocation);
		anno_silver_compiler_definition_env_sourceLocation = result;
		return result;
	}
	@Override public final String[] getAnnoNames() {
		return new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
	}
	/**
	 * Accepts only the two fully qualified names that getAnnoNames lists; any other name throws
	 * instead of returning null.
	 */
	@Override public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:definition:env:sourceGrammar"))
			return getAnno_silver_compiler_definition_env_sourceGrammar();
		if (name.equals("silver:compiler:definition:env:sourceLocation"))
			return getAnno_silver_compiler_definition_env_sourceLocation();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	@Override public abstract NSharedRefSite updateAnnos(Object[] newAnnos);
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Indexed by synthesized attribute number, from 0 to num_syn_attrs - 1; an index outside that
	 * range throws ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { 
		return defaultSynthesizedAttributes[index];
	}
	@Override public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSharedRefSite> {
		public @Override String getName() { return "silver:compiler:analysis:uniqueness:SharedRefSite"; }
	}
	/**
	 * A single shared instance that reports this nonterminal's qualified name for runtime type
	 * information.
	 */
	public static final common.RTTIManager.Nonterminalton<NSharedRefSite> nonterminalton = new Nonterminalton();
}
