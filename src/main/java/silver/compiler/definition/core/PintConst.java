package silver.compiler.definition.core;

import common.Lazy;

/**
 * The integer constant i.
 */
public final class PintConst extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = {null};

	private final Object[] children;

	public PintConst(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_i) {
		super(origin, isUnique);
		this.children = new Object[] {c_i};
	}

	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:intConst"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> ((TInt_t) context.childAsIs(0)).lexeme;
	}
}
