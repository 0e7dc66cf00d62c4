/*
 * Abstract base for QNameAttrOccur nodes: it fixes the synthesized-attribute count from Init,
 * gives defaults for the type, undecorated form and annotation update, and registers a
 * runtime-type descriptor under the nonterminal's qualified name.
 */
package silver.compiler.definition.core;

/**
 * Base type for names of attributes in an access or equation.
 */
public abstract class NQNameAttrOccur extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__QNameAttrOccur;
	public static final int num_syn_attrs = Init.count_syn__ON__QNameAttrOccur;

	protected NQNameAttrOccur(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	// Defaults for productions with no locals, forward, decoration sites or annotations.
	@Override public NQNameAttrOccur updateAnnos(final Object[] annos) { return this; }
	/**
	 * Returns this node for any context without reading it; productions with another undecorated
	 * form override this.
	 */
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
	/**
	 * Builds a new BaseTypeRep per call.
	 */
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"); }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NQNameAttrOccur> {
		public @Override String getName() { return "silver:compiler:definition:core:QNameAttrOccur"; }
	}
	public static final common.RTTIManager.Nonterminalton<NQNameAttrOccur> nonterminalton = new Nonterminalton();
}
