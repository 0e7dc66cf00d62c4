/*
 * A value definition "val = e;" for a name that cannot be defined, with children val and e. The
 * class declares no synthesized-attribute table and fills none of its inherited-attribute rows.
 * The factory builds the node from an array of children with a construction origin.
 */
package silver.compiler.definition.core;

import common.Lazy;

/**
 * errorValueDef(val, e): a value definition "val = e;" of a name that cannot be defined; it has no equations.
 */
public final class PerrorValueDef extends NProductionStmt {
	/**
	 * Row 0 is sized for QName (val) and row 1 for Expr (e); nothing in this class fills them.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQName.num_inh_attrs], new Lazy[NExpr.num_inh_attrs]};

	private final Object[] children;

	public PerrorValueDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_val, final Object c_e) {
		super(origin, isUnique);
		this.children = new Object[] {c_val, c_e};
	}

	@Override public boolean isChildDecorable(final int index) { return true; }
	/**
	 * The forced child is written back, so getChild demands each child at most once.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:errorValueDef"; }

	public static final common.NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		@Override public NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The node gets a construction origin from originCtx and is marked unique; children[0]
			// is val and children[1] is e.
			return new PerrorValueDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
		}
		@Override public common.TypeRep getType() {
			final common.TypeRep q = new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"));
			// A two-argument function type applied to Decorated QName and then to Expr, with
			// ProductionStmt as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), q), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override public String toString() { return "silver:compiler:definition:core:errorValueDef"; }
	}
}
