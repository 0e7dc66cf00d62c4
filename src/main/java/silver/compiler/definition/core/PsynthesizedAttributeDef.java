/*
 * Represents the production statement that defines a synthesized attribute, with children dl, attr
 * and e, all of them decorable. Its unparse equation rebuilds the source text from the unparse
 * attributes of the three children. The expression child e receives inherited attributes copied
 * from the statement. Every instance shares the static tables, and
 * initProductionAttributeDefinitions must fill them before they are used.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;

/**
 * The equation dl.attr = e; of a synthesized attribute, dl and attr given decorated.
 */
public final class PsynthesizedAttributeDef extends NProductionStmt {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only e, at index 2, gets an inherited-attribute row; dl and attr have none here.
	 */
	public static final Lazy[][] childInheritedAttributes = {null, null, new Lazy[NExpr.num_inh_attrs]};

	private final Object[] children;

	public PsynthesizedAttributeDef(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e) {
		super(origin, isUnique);
		this.children = new Object[] {c_dl, c_attr, c_e};
	}

	@Override public boolean isChildDecorable(final int index) { return true; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:synthesizedAttributeDef"; }

	static void initProductionAttributeDefinitions() {
		// Passes 0 because dl is the first child here; unparse takes the offset as a parameter.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = context -> unparse(context, 0);
		exprInherited(childInheritedAttributes[2]);
	}

	/** "dl.attr = e;" of the children dl, attr and e, dl at index dlIndex. */
	static StringCatter unparse(final DecoratedNode context, final int dlIndex) {
		// With dl unparsing to top, attr to pp and e to x, the result is top.pp = x;.
		return new StringCatter(context.childDecorated(dlIndex).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS) + "." + context.childDecorated(dlIndex + 1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)
			+ " = " + context.childDecorated(dlIndex + 2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + ";");
	}

	/** Gives the Expr row the statement's own frame, grammarName, compiledGrammars, config, env and flowEnv. */
	static void exprInherited(final Lazy[] row) {
		for (int k = 0; k < NExpr.copiedInherited.length; k++) {
			// Copied into a final local on each pass so each lambda keeps its own index rather
			// than the changing loop counter. The two arrays are read in parallel, so
			// PproductionStmtAppend.copiedInherited must be at least as long as
			// NExpr.copiedInherited.
			final int from = PproductionStmtAppend.copiedInherited[k];
			row[NExpr.copiedInherited[k]] = context -> context.inherited(from);
		}
	}
}
