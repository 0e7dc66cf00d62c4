package silver.compiler.definition.env;

/**
 * lookupSignatureInputElem(n, sig): the first input element of sig named n; an error when sig has
 * no input of that name.
 */
public final class PlookupSignatureInputElem {
	public static NNamedSignatureElement invoke(final common.OriginContext originCtx, final Object n, final Object sig) {
		final String name = common.Util.demand(n).toString();
		// Inputs are scanned in order, so with duplicate names the earliest one wins. An empty
		// input list falls straight through to the error.
		for (common.ConsCell l = (common.ConsCell) ((NNamedSignature) common.Util.demand(sig)).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature); !l.nil(); l = l.tail()) {
			final NNamedSignatureElement e = (NNamedSignatureElement) l.head();
			if (e.synthesized(Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement).toString().equals(name)) return e;
		}
		throw new common.exceptions.SilverError("Signature has no input named " + name);
	}
}
