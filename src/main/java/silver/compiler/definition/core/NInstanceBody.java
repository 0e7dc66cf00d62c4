/*
 * Abstract base for InstanceBody nodes: productions hand their children to the varargs
 * constructor, getChild demands a child and stores the result back, and the type, name and
 * undecorated form are the same for every production.
 */
package silver.compiler.definition.core;

/**
 * Base type for the members of an instance declaration.
 */
public abstract class NInstanceBody extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__InstanceBody;
	public static final int num_syn_attrs = Init.count_syn__ON__InstanceBody;

	protected NInstanceBody(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/** The children of the production; its productions pass them up and answer the rest here. */
	private Object[] children = new Object[0];
	/**
	 * The array is kept as passed; the two-argument constructor leaves it empty, giving 0
	 * children.
	 */
	protected NInstanceBody(final silver.core.NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique); this.children = children; }
	@Override public NInstanceBody updateAnnos(final Object[] annos) { return this; }
	/**
	 * After the first call the slot holds the demanded value, which getChildLazy then returns too.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	/**
	 * A fresh BaseTypeRep on every call.
	 */
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:InstanceBody"); }
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInstanceBody> {
		public @Override String getName() { return "silver:compiler:definition:core:InstanceBody"; }
	}
	public static final common.RTTIManager.Nonterminalton<NInstanceBody> nonterminalton = new Nonterminalton();
}
