/*
 * Declares a production through one NamedSignature child, with sourceGrammar and sourceLocation
 * annotations passed to NValueDclInfo. fullName and typeScheme forward to the signature's own
 * attributes, and namedSignature returns the signature itself. As a result, the production's type
 * is the signature's function type from its inputs to its output. updateAnnos copies the node with
 * chosen annotations replaced, and Prodleton rebuilds it by reflection from one child and two
 * annotations.
 */
package silver.compiler.definition.env;

import common.Lazy;
import common.Node;

/**
 * The declaration of a production, by its signature.
 */
public final class PprodDcl extends NValueDclInfo {
	public static final String[] childNames = {"ns"};
	public static final String[] childTypes = {"silver:compiler:definition:env:NamedSignature"};
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The origin argument is dropped, while isUnique is forwarded with the annotations and the
	 * signature.
	 */
	public PprodDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_ns, final Object sourceGrammar, final Object sourceLocation) { super(isUnique, sourceGrammar, sourceLocation, c_ns); }
	/**
	 * Builds a non-unique node, since isUnique is fixed to false.
	 */
	public PprodDcl(final Object c_ns, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_ns); }

	@Override public PprodDcl updateAnnos(final Object[] annos) {
		// A null array returns this node unchanged, and a null entry keeps the current annotation;
		// the signature child is carried over without being forced.
		return annos == null ? this : new PprodDcl(getChildLazy(0), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:prodDcl"; }

	static void initProductionAttributeDefinitions() {
		// Forces the signature and returns its fullName, which is its first child string.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = context -> ((Node) context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
		synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = context -> context.childAsIs(0);
		// This is the signature's typeScheme, a monomorphic function type from the input typereps
		// to the output typerep, with named inputs left out.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = context -> ((Node) context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PprodDcl> {
		@Override public PprodDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")};
			// Position 0 of values holds the signature, and positions 1 and 2 hold sourceGrammar
			// and sourceLocation.
			final Object[] values = common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"), childNames, types, childASTs, new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}, new common.TypeRep[] {new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:core:Location")}, annotationNames, annotationASTs);
			// copyOfRange(values, 1, 3) extracts the two annotations; constructDirect reads the
			// child from position 0 of the full array.
			return constructDirect(values, java.util.Arrays.copyOfRange(values, 1, 3));
		}
		@Override public PprodDcl constructDirect(final Object[] children, final Object[] annotations) { return new PprodDcl(children[0], annotations[0], annotations[1]); }
		@Override public String getName() { return "silver:compiler:definition:env:prodDcl"; }
		@Override public common.RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() { return NValueDclInfo.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:ValueDclInfo ::= silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 2; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PprodDcl> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PprodDcl> getProdleton() { return prodleton; }
}
