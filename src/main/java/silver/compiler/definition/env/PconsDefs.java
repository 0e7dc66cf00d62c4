/*
 * Joins a definition onto a list of definitions. For each of seven list attributes, the Defs value
 * is the head Def's list followed by the tail Defs' list, so a cons chain yields the lists of all
 * its definitions in order. The tail's list sits in a thunk, so reading only the leading entries
 * does not force the rest of the chain.
 */
package silver.compiler.definition.env;

import common.Lazy;
import common.Node;

/**
 * A definition in front of a list of definitions: each list is the definition's before the rest's.
 */
public final class PconsDefs extends NDefs {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * origin and isUnique are ignored, so both constructors build the same node.
	 */
	public PconsDefs(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) { super(c_h, c_t); }
	public PconsDefs(final Object c_h, final Object c_t) { super(c_h, c_t); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:consDefs"; }

	static void initProductionAttributeDefinitions() {
		// Each row pairs an attribute's index on a single Def with its index on Defs. A list
		// attribute with no row here is never defined on this node.
		final int[][] lists = { // {on Def, on Defs}
			{Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def, Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs},
			{Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def, Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs},
			{Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def, Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs},
			{Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def, Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs},
			{Init.silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Def, Init.silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs},
			{Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def, Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs},
			{Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def, Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs}};
		for (final int[] l : lists) {
			// Each lambda captures its own row l. Example: a head valueList [x] and a tail
			// valueList [y, z] append to [x, y, z].
			synthesizedAttributes[l[1]] = context -> new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(context.originCtx, new Object[] {
				((Node) context.childAsIs(0)).synthesized(l[0]), new common.Thunk<>(() -> ((Node) context.childAsIs(1)).synthesized(l[1]))}, null);
		}
	}

	public static final common.NodeFactory<NDefs> factory = new common.NodeFactory<NDefs>() {
		@Override public NDefs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored; only the head and tail children are used.
			return new PconsDefs(children[0], children[1]);
		}
		@Override public common.TypeRep getType() {
			final common.TypeRep defs = new common.BaseTypeRep("silver:compiler:definition:env:Defs");
			// Built as a two-argument function type applied to its argument types Def and Defs,
			// and then to its result type Defs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Def")), defs), defs);
		}
		@Override public String toString() { return "silver:compiler:definition:env:consDefs"; }
	};
}
