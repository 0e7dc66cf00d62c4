package silver.compiler.definition.core;

import common.Lazy;

/**
 * errorDefLHS(q): the name q on the left of an equation where it cannot be defined; it has no equations.
 */
public final class PerrorDefLHS extends NDefLHS {
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQName.num_inh_attrs]};

	private final Object[] children;

	public PerrorDefLHS(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_q) {
		super(origin, isUnique);
		this.children = new Object[] {c_q};
	}

	@Override public boolean isChildDecorable(final int index) { return true; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:errorDefLHS"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"); }
	@Override public PerrorDefLHS updateAnnos(final Object[] annos) { return this; }
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

	public static final common.NodeFactory<NDefLHS> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDefLHS> {
		@Override public NDefLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PerrorDefLHS(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}
		@Override public common.TypeRep getType() {
			common.TypeRep t = new common.FunctionTypeRep(1, new String[0]);
			for (final String c : new String[] {"QName"}) t = new common.AppTypeRep(t, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:" + c)));
			return new common.AppTypeRep(t, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}
		@Override public String toString() { return "silver:compiler:definition:core:errorDefLHS"; }
	}
}
