package silver.compiler.definition.core;

import common.Lazy;

/**
 * errorTransAttrDefLHS(q, attr): the translation attribute q.attr on the left of an equation where q cannot
 * have one defined; it has no equations.
 */
public final class PerrorTransAttrDefLHS extends NDefLHS {
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQName.num_inh_attrs], new Lazy[NQNameAttrOccur.num_inh_attrs]};

	private final Object[] children;

	public PerrorTransAttrDefLHS(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_q, final Object c_attr) {
		super(origin, isUnique);
		this.children = new Object[] {c_q, c_attr};
	}

	@Override public boolean isChildDecorable(final int index) { return true; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:errorTransAttrDefLHS"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"); }
	@Override public PerrorTransAttrDefLHS updateAnnos(final Object[] annos) { return this; }
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

	public static final common.NodeFactory<NDefLHS> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDefLHS> {
		@Override public NDefLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PerrorTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
		}
		@Override public common.TypeRep getType() {
			common.TypeRep t = new common.FunctionTypeRep(2, new String[0]);
			for (final String c : new String[] {"QName", "QNameAttrOccur"}) t = new common.AppTypeRep(t, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:" + c)));
			return new common.AppTypeRep(t, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}
		@Override public String toString() { return "silver:compiler:definition:core:errorTransAttrDefLHS"; }
	}
}
