/*
 * Holds a statement with four children (msg, dl, attr, e) that carries its messages. It defines
 * only unparse and the inherited attributes of e, and takes both from helpers in
 * PsynthesizedAttributeDef. The factory builds a node from an array of children in that order.
 */
package silver.compiler.definition.core;

import common.Lazy;

/**
 * The equation dl.attr = e; that is in error: it carries the messages msg.
 */
public final class PerrorAttributeDef extends NProductionStmt {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only e (index 3) has a row; the factory type gives dl and attr as Decorated values and msg
	 * as a list, so their rows are null.
	 */
	public static final Lazy[][] childInheritedAttributes = {null, null, null, new Lazy[NExpr.num_inh_attrs]};

	/**
	 * Each slot may hold an unforced thunk until getChild demands it.
	 */
	private final Object[] children;

	public PerrorAttributeDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
		super(origin, isUnique);
		this.children = new Object[] {c_msg, c_dl, c_attr, c_e};
	}

	/**
	 * msg, at index 0, is a plain list of messages and is not decorated.
	 */
	@Override public boolean isChildDecorable(final int index) { return index > 0; }
	/**
	 * The forced value is written back into children, so each child is demanded at most once
	 * through getChild.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 4; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:errorAttributeDef"; }

	static void initProductionAttributeDefinitions() {
		// The unparse comes from the shared helper, with children counted from index 1 (dl)
		// onward.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = context -> PsynthesizedAttributeDef.unparse(context, 1);
		// The helper fills the row for e, which is why that row was sized for Expr's inherited
		// attributes.
		PsynthesizedAttributeDef.exprInherited(childInheritedAttributes[3]);
	}

	public static final common.NodeFactory<NProductionStmt> factory = new common.NodeFactory<NProductionStmt>() {
		@Override public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes built here get a new construction origin from originCtx and are marked unique.
			return new PerrorAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2], children[3]);
		}
		@Override public final common.TypeRep getType() {
			// f is a four-argument function type applied first to a list of Message; the nested
			// applications then add Decorated DefLHS, Decorated QNameAttrOccur and Expr, and end
			// in ProductionStmt.
			final common.TypeRep f = new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")));
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(f, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))),
				new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override public final String toString() { return "silver:compiler:definition:core:errorAttributeDef"; }
	};
}
