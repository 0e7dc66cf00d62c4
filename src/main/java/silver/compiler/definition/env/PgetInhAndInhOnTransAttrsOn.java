/*
 * Collects attribute names for the nonterminal nt. It first lists nt's inherited attributes in
 * occurs order. Then, for each translation attribute on nt, it adds that attribute's name joined
 * by a dot to each inherited attribute of its type's nonterminal. Both steps find attributes
 * through the env's occurs tree and judge each one by its innermost declaration.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.Node;
import common.StringCatter;
import java.util.ArrayList;
import java.util.List;

/**
 * getInhAndInhOnTransAttrsOn(nt, env): the inherited attributes that occur on the nonterminal nt,
 * then, for each translation attribute t on nt, t.i for each inherited attribute i on t's type.
 */
public final class PgetInhAndInhOnTransAttrsOn {
	public static ConsCell invoke(final common.OriginContext originCtx, final Object nt, final Object env) {
		final List<StringCatter> r = attrsOn(originCtx, nt, env, Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
		for (final StringCatter t : attrsOn(originCtx, nt, env, Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)) {
			// Calling head is safe here because attrsOn returns only names that have a
			// declaration. The type comes from that declaration's type scheme via its monoType.
			final Node ty = (Node) ((Node) ((Node) PgetAttrDcl.invoke(originCtx, t, env).head()).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
			for (final StringCatter i : attrsOn(originCtx, ty.synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type), env, Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)) {
				// Example: a translation attribute t whose type name is T, where i is inherited on
				// T, adds t + "." + i.
				r.add(new StringCatter(t, new StringCatter(new StringCatter("."), i)));
			}
		}
		return ConsCell.fromList(r);
	}

	/** The attributes occurring on nt whose declaration (the innermost) has the flag at index flag set. */
	private static List<StringCatter> attrsOn(final common.OriginContext originCtx, final Object nt, final Object env, final int flag) {
		final List<StringCatter> r = new ArrayList<>();
		final Object occurs = ((NEnv) common.Util.demand(env)).synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
		// There is one entry per occurs declaration found for nt, in the tree's order, so an
		// attribute listed twice is added twice.
		for (ConsCell l = PsearchEnvTree.invoke(originCtx, nt, occurs); !l.nil(); l = l.tail()) {
			final StringCatter a = (StringCatter) ((Node) l.head()).synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
			final ConsCell dcls = PgetAttrDcl.invoke(originCtx, a, env);
			// Names with no declaration are skipped. Otherwise only the first declaration's flag
			// counts.
			if (!dcls.nil() && (Boolean) ((Node) dcls.head()).synthesized(flag)) r.add(a);
		}
		return r;
	}
}
