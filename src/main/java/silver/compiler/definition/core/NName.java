/*
 * Gives Name nodes their synthesized-attribute count from Init and a runtime-type descriptor
 * registered under the nonterminal's qualified name; it defines no child storage, type or
 * undecorated form of its own, leaving those to its subclasses or common.Node.
 */
package silver.compiler.definition.core;

/**
 * Base type for unqualified names.
 */
public abstract class NName extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Name;
	public static final int num_syn_attrs = Init.count_syn__ON__Name;

	protected NName(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NName> {
		public @Override String getName() { return "silver:compiler:definition:core:Name"; }
	}
	public static final common.RTTIManager.Nonterminalton<NName> nonterminalton = new Nonterminalton();
}
