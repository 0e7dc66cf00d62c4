/*
 * Base of type nodes. Besides the lazy children array it shares with the other type nonterminals,
 * it owns the table of default synthesized values that Init.init() fills and getDefaultSynthesized
 * reads.
 */
package silver.compiler.definition.type;

/**
 * Base type for types.
 */
public abstract class NType extends common.DataNode {
	public static final int num_inh_attrs = Init.count_inh__ON__Type;
	/**
	 * Seven synthesized slots and no inherited ones.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__Type;

	protected NType() {
		super();
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * One slot per synthesized attribute. A slot stays null until Init.init() writes it, and an
	 * index of 7 or more throws.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	/** Shared by its productions: their children (given to the constructor), no locals, no decorated children. */
	private Object[] children = new Object[0];
	/**
	 * Keeps the caller's array; a call with no arguments gives zero children.
	 */
	protected NType(final Object... children) { super(); this.children = children; }
	@Override public NType updateAnnos(final Object[] annos) { return this; }
	/**
	 * Forces the child once and writes the result back into its slot.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Type"); }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NType> {
		public @Override String getName() { return "silver:compiler:definition:type:Type"; }
	}
	/**
	 * Shared singleton that names Type for reflection.
	 */
	public static final common.RTTIManager.Nonterminalton<NType> nonterminalton = new Nonterminalton();
}
