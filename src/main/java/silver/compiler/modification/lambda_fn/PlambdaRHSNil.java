/*
 * Defines the empty lambda parameter list: a LambdaRHS with no children whose equations give an
 * element count of 0, an empty unparse string, an empty input-element list and a
 * lexicalTypeVariables object with no base. initProductionAttributeDefinitions, run from the
 * grammar's Init.init, fills the static table shared by every instance. Prodleton rebuilds it from
 * an AST with no children or annotations.
 */
package silver.compiler.modification.lambda_fn;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;
import silver.compiler.definition.type.syntax.CAlexicalTypeVariables;

/**
 * The end of a lambda parameter list: no elements, no inputs, no type variables, unparsed as "".
 */
public final class PlambdaRHSNil extends NLambdaRHS {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	/**
	 * With no children there are no child inherited-attribute tables, so the outer array has
	 * length 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Uses the two-argument base constructor, so the inherited empty children array stays and
	 * getNumberOfChildren returns 0.
	 */
	public PlambdaRHSNil(final silver.core.NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	public PlambdaRHSNil() { this(null, false); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSNil"; }

	static void initProductionAttributeDefinitions() {
		// The element count of an empty list is 0.
		synthesizedAttributes[Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = context -> 0;
		// Unparses as the empty string.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = context -> new StringCatter("");
		// inputElements is the empty list ConsCell.nil.
		synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = context -> ConsCell.nil;
		// Stores a CAlexicalTypeVariables object for this slot with no base set, unlike
		// lambdaRHSElemIdTy, which sets t's variables as its base.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlambdaRHSNil> {
		@Override public PlambdaRHSNil reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Reifies with empty child-type and annotation-type arrays, since the production takes
			// nothing.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"), childNames, new common.TypeRep[0], childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Returns a fresh empty node, ignoring both arrays.
		 */
		@Override public PlambdaRHSNil constructDirect(final Object[] children, final Object[] annotations) { return new PlambdaRHSNil(); }
		@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSNil"; }
		@Override public common.RTTIManager.Nonterminalton<NLambdaRHS> getNonterminalton() { return NLambdaRHS.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:modification:lambda_fn:LambdaRHS ::=)"; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PlambdaRHSNil> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PlambdaRHSNil> getProdleton() { return prodleton; }
}
