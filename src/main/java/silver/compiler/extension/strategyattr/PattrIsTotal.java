package silver.compiler.extension.strategyattr;

/**
 * attrIsTotal(env, attrName): whether attrName names, in env, a strategy attribute that is total.
 */
public final class PattrIsTotal {
	public static Boolean invoke(final common.OriginContext originCtx, final Object env, final Object attrName) {
		final common.ConsCell dcls = silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, attrName, env);
		// Only the first declaration found is checked. No declaration, or a non-strategy one,
		// gives false.
		return !dcls.nil() && dcls.head() instanceof PstrategyDcl && ((PstrategyDcl) dcls.head()).getChild_isTotal();
	}
}
