// Stand-in: environments here hold no occurs-on declarations, so a strategy attribute is taken to
// occur on every nonterminal type (as one propagated on all of them does).
package silver.compiler.extension.strategyattr;

/**
 * attrMatchesFrame(env, attrName, attrFor): whether the strategy attribute attrName (looked up in
 * env) applies to a child of type attrFor: it is a strategy attribute and attrFor a nonterminal.
 */
public final class PattrMatchesFrame {
	public static Boolean invoke(final common.OriginContext originCtx, final Object env, final Object attrName, final Object attrFor) {
		final common.ConsCell dcls = silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, attrName, env);
		return !dcls.nil() && dcls.head() instanceof PstrategyDcl
			&& (Boolean) ((common.Node) common.Util.demand(attrFor)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
	}
}
