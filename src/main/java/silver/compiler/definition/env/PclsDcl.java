package silver.compiler.definition.env;

import common.ConsCell;
import common.Lazy;
import silver.compiler.definition.type.PinstContext;

/**
 * The declaration of a type class: its full name, superclass contexts over its type variable tv,
 * the kind of tv, and its members. Given the type of an instance (givenInstanceType), its
 * superContexts are those of that type.
 */
public final class PclsDcl extends NTypeDclInfo {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PclsDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_supers, final Object c_tv, final Object c_kind, final Object c_members, final Object sourceGrammar, final Object sourceLocation) { super(isUnique, sourceGrammar, sourceLocation, c_fn, c_supers, c_tv, c_kind, c_members); }
	public PclsDcl(final Object c_fn, final Object c_supers, final Object c_tv, final Object c_kind, final Object c_members, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_supers, c_tv, c_kind, c_members); }

	@Override public PclsDcl updateAnnos(final Object[] annos) {
		return annos == null ? this : new PclsDcl(getChildLazy(0), getChildLazy(1), getChildLazy(2), getChildLazy(3), getChildLazy(4), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:clsDcl"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = context -> new silver.compiler.definition.type.PmonoType(new silver.compiler.definition.type.PvarType(context.childAsIsLazy(2)));
		synthesizedAttributes[Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = context -> true;
		synthesizedAttributes[Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo] = context -> substitute((ConsCell) context.childAsIs(1), context.childAsIsLazy(2), context.contextInheritedLazy(Init.silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo));
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo] = context -> context.childAsIs(4);
	}

	/** The contexts cs with the variable tv, as a varType or as the skolemType of a declared class, replaced by the type given. */
	private static ConsCell substitute(final ConsCell cs, final Object tv, final Object given) {
		if (cs.nil()) return cs;
		final Object c = cs.head();
		final boolean onTv = c instanceof PinstContext && (silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type.equal(((PinstContext) c).getChild(1), new silver.compiler.definition.type.PvarType(tv))
			|| silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type.equal(((PinstContext) c).getChild(1), new silver.compiler.definition.type.PskolemType(tv)));
		return new ConsCell(onTv ? new PinstContext(((PinstContext) c).getChildLazy(0), given) : c, new common.Thunk<>(() -> substitute(cs.tail(), tv, given)));
	}
}
