package silver.compiler.definition.env;

/**
 * Base type for declarations of attributes.
 */
public abstract class NAttributeDclInfo extends common.Node implements silver.compiler.definition.env.AsourceGrammar, silver.compiler.definition.env.AsourceLocation {
	public static final int num_inh_attrs = Init.count_inh__ON__AttributeDclInfo;
	public static final int num_syn_attrs = Init.count_syn__ON__AttributeDclInfo;
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	protected Object anno_silver_compiler_definition_env_sourceLocation;

	protected NAttributeDclInfo(final boolean isUnique, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUnique);
		this.anno_silver_compiler_definition_env_sourceGrammar = anno_silver_compiler_definition_env_sourceGrammar;
		this.anno_silver_compiler_definition_env_sourceLocation = anno_silver_compiler_definition_env_sourceLocation;
	}
	@Override public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
		anno_silver_compiler_definition_env_sourceGrammar = common.Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		return (common.StringCatter) anno_silver_compiler_definition_env_sourceGrammar;
	}
	@Override public final silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation() {
		anno_silver_compiler_definition_env_sourceLocation = common.Util.demand(anno_silver_compiler_definition_env_sourceLocation);
		return (silver.core.NLocation) anno_silver_compiler_definition_env_sourceLocation;
	}
	@Override public final String[] getAnnoNames() {
		return new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
	}
	@Override public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:definition:env:sourceGrammar")) return getAnno_silver_compiler_definition_env_sourceGrammar();
		if (name.equals("silver:compiler:definition:env:sourceLocation")) return getAnno_silver_compiler_definition_env_sourceLocation();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
}
