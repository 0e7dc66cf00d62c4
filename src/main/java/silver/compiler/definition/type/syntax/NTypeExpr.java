/*
 * Base class for the type-expression productions. It stores each production's children and answers
 * child access, runtime type and undecoration for them, while subclasses define the attribute
 * equations. Children are forced on demand and the forced value is cached in the array.
 */
package silver.compiler.definition.type.syntax;

/**
 * Base type for types as written.
 */
public abstract class NTypeExpr extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__TypeExpr;
	public static final int num_syn_attrs = Init.count_syn__ON__TypeExpr;

	/**
	 * This constructor leaves the children array empty, so a node built through it reports zero
	 * children.
	 */
	protected NTypeExpr(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	/** The children of the production; its productions pass them up and answer the rest here. */
	private Object[] children = new Object[0];
	/**
	 * The varargs array becomes the children in the production's order; PnominalTypeExpr passes
	 * its single name child here.
	 */
	protected NTypeExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object... children) { super(origin, isUnique); this.children = children; }
	@Override public NTypeExpr updateAnnos(final Object[] annos) { return this; }
	/**
	 * The forced child is written back, so it is demanded once through this path and then read
	 * from the array.
	 */
	@Override public Object getChild(final int i) { return children[i] = common.Util.demand(children[i]); }
	@Override public Object getChildLazy(final int i) { return children[i]; }
	@Override public int getNumberOfChildren() { return children.length; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTypeExpr> {
		public @Override String getName() { return "silver:compiler:definition:type:syntax:TypeExpr"; }
	}
	public static final common.RTTIManager.Nonterminalton<NTypeExpr> nonterminalton = new Nonterminalton();
}
