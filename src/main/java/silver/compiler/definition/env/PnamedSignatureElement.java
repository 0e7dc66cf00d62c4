package silver.compiler.definition.env;

import common.Lazy;

/**
 * One input or the output of a signature: its name and its type.
 */
public final class PnamedSignatureElement extends NNamedSignatureElement {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PnamedSignatureElement(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_name, final Object c_ty) { super(c_name, c_ty); }
	public PnamedSignatureElement(final Object c_name, final Object c_ty) { super(c_name, c_ty); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:namedSignatureElement"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childAsIs(1);
		synthesizedAttributes[Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childAsIs(1);
	}
}
