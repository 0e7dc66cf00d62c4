package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.Node;

/**
 * attrMatchesFrame(env, attrName, attrFor): whether the strategy attribute attrName (looked up in
 * env) applies to a child of type attrFor: it is a strategy attribute and an occurs declaration in
 * env puts it, by its full name, on attrFor's type name.
 */
public final class PattrMatchesFrame {
	public static Boolean invoke(final common.OriginContext originCtx, final Object env, final Object attrName, final Object attrFor) {
		final ConsCell dcls = silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, attrName, env);
		// As in attrIsTotal, only the first declaration counts.
		if (dcls.nil() || !(dcls.head() instanceof PstrategyDcl)) return false;
		final String fullName = ((Node) dcls.head()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString();
		// attrFor is a Type, and its typeName is the key searched in env's occurs tree.
		final Object nt = ((Node) common.Util.demand(attrFor)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		final Object occurs = ((Node) common.Util.demand(env)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
		// An empty search result gives false. The first occurs declaration whose attribute equals
		// fullName gives true.
		for (ConsCell l = silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, nt, occurs); !l.nil(); l = l.tail()) {
			// The names are compared as strings, so the occurs declaration must carry the
			// attribute's full name, not a short one.
			if (((Node) l.head()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo).toString().equals(fullName)) return true;
		}
		return false;
	}
}
