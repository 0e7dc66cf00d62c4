package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.StringCatter;
import silver.compiler.definition.core.NQNameType;

/**
 * The constraint c t (e.g. Eq a): the type t is an instance of the class that c names in env.
 */
public final class PclassConstraint extends NConstraint {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQNameType.num_inh_attrs], new Lazy[NTypeExpr.num_inh_attrs]};

	public PclassConstraint(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_c, final Object c_t) { super(origin, isUnique, c_c, c_t); }
	public PclassConstraint(final Object c_c, final Object c_t) { this(null, false, c_c, c_t); }

	@Override public boolean isChildDecorable(final int i) { return true; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:classConstraint"; }

	static void initProductionAttributeDefinitions() {
		childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_Constraint);
		childInheritedAttributes[1][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_Constraint);
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = context -> new StringCatter(context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType) + " " + context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr));
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = context -> new ConsCell(new silver.compiler.definition.type.PinstContext(
			new common.Thunk<>(() -> ((Node) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup)),
			context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil);
	}
}
