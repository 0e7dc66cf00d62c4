package silver.compiler.extension.implicit_monads;

import common.Lazy;
import silver.compiler.definition.env.NAttributeDclInfo;

/**
 * The declaration of an implicit synthesized attribute, whose equations use monadic values
 * implicitly: a synthesized attribute (it forwards to synDcl) that is not explicit.
 */
public final class PimplicitSynDcl extends NAttributeDclInfo {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PimplicitSynDcl(final Object c_fn, final Object c_ty, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_ty); }

	@Override public PimplicitSynDcl updateAnnos(final Object[] annos) {
		return annos == null ? this : new PimplicitSynDcl(getChildLazy(0), getChildLazy(1), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:implicit_monads:implicitSynDcl"; }
	@Override public boolean hasForward() { return true; }
	@Override public common.Node evalForward(final common.DecoratedNode context) {
		return new silver.compiler.definition.env.PsynDcl(getChildLazy(0), getChildLazy(1), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_implicit_monads_isImplicit__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> true;
	}
}
