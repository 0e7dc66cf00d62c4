/*
 * Base for strategy expression nodes: besides the attribute tables and default equations shared by
 * all its productions, it carries the genName annotation on every node. The annotation is stored
 * unevaluated and is demanded on first read, either through its getter or by name through getAnno,
 * which both end in the same code.
 */
package silver.compiler.extension.strategyattr;

/**
 * Base type for strategy expressions.
 */
public abstract class NStrategyExpr extends common.Node implements AgenName {
	public static final int num_inh_attrs = Init.count_inh__ON__StrategyExpr;
	public static final int num_syn_attrs = Init.count_syn__ON__StrategyExpr;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Holds a thunk until the first read, then the demanded value.
	 */
	protected Object anno_silver_compiler_extension_strategyattr_genName;

	protected NStrategyExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object anno_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUnique);
		this.anno_silver_compiler_extension_strategyattr_genName = anno_silver_compiler_extension_strategyattr_genName;
	}
	@Override public final common.StringCatter getAnno_silver_compiler_extension_strategyattr_genName() {
		// Storing the demanded value back means later reads reuse it; a value that is not a
		// StringCatter fails at the cast.
		anno_silver_compiler_extension_strategyattr_genName = common.Util.demand(anno_silver_compiler_extension_strategyattr_genName);
		return (common.StringCatter) anno_silver_compiler_extension_strategyattr_genName;
	}
	@Override public final String[] getAnnoNames() {
		return new String[] {"silver:compiler:extension:strategyattr:genName"};
	}
	@Override public final Object getAnno(final String name) {
		if (name.equals("silver:compiler:extension:strategyattr:genName")) return getAnno_silver_compiler_extension_strategyattr_genName();
		// genName is the only name getAnnoNames lists; any other name throws SilverInternalError.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NStrategyExpr> {
		public @Override String getName() { return "silver:compiler:extension:strategyattr:StrategyExpr"; }
	}
	public static final common.RTTIManager.Nonterminalton<NStrategyExpr> nonterminalton = new Nonterminalton();
}
