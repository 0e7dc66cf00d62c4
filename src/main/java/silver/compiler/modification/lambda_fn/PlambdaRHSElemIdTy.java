/*
 * Defines the lambda parameter production id :: t. Its equations give the parameter's unparse
 * text, a one-entry input-element list pairing id's name with t's type representation, and t's
 * lexical type variables. They also pass the element's inherited env down to t.
 * initProductionAttributeDefinitions, called from the grammar's Init.init, fills the shared static
 * tables. Prodleton rebuilds the node from AST form with child types Name, ColonColon_t and
 * TypeExpr.
 */
package silver.compiler.modification.lambda_fn;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.type.syntax.CAlexicalTypeVariables;
import silver.compiler.definition.type.syntax.NTypeExpr;

/**
 * A lambda parameter id :: t: the input element of id's name and t's type, and t's type variables.
 * Its inherited index and deterministic count are given by the list it stands in.
 */
public final class PlambdaRHSElemIdTy extends NLambdaRHSElem {
	public static final String[] childNames = {"id", "colon", "t"};
	/**
	 * The colon terminal has no nonterminal type name, so its entry is null.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The slot for child 1 is null because the colon is not decorable (isChildDecorable is false
	 * only for index 1).
	 */
	public static final Lazy[][] childInheritedAttributes = { new Lazy[NName.num_inh_attrs], null, new Lazy[NTypeExpr.num_inh_attrs] };

	public PlambdaRHSElemIdTy(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_id, final Object c_colon, final Object c_t) { super(origin, isUnique, c_id, c_colon, c_t); }
	/**
	 * This constructor has no origin and isUnique false; constructDirect uses it.
	 */
	public PlambdaRHSElemIdTy(final Object c_id, final Object c_colon, final Object c_t) { this(null, false, c_id, c_colon, c_t); }

	@Override public boolean isChildDecorable(final int i) { return i != 1; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy"; }

	static void initProductionAttributeDefinitions() {
		// Joins id's unparse, "::" and t's unparse with no spaces. For example, "x" and "Integer"
		// give "x::Integer".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = context -> new StringCatter(
			new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter("::")),
			(StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr));
		// Builds a one-element list holding a namedSignatureElement. It passes id's name and t's
		// typerep as lazy child attribute references instead of evaluated values.
		synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = context -> new ConsCell(new silver.compiler.definition.env.PnamedSignatureElement(
			context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
			context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), ConsCell.nil);
		// t's env is the env this element inherits from its list. id gets no inherited equation
		// here.
		childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
		// lexicalTypeVariables is stored as a CAlexicalTypeVariables object for this element's
		// slot. Its base equation is t's lexicalTypeVariables, set on the next step before the
		// object is placed in the table.
		final CAlexicalTypeVariables ltv = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem);
		ltv.setBase(context -> context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr));
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = ltv;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlambdaRHSElemIdTy> {
		@Override public PlambdaRHSElemIdTy reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// These are the expected types of the three children in order, passed to reflection;
			// the colon is the terminal type ColonColon_t.
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:Name"), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Builds the node from the three reified children and ignores the annotations argument.
		 */
		@Override public PlambdaRHSElemIdTy constructDirect(final Object[] children, final Object[] annotations) { return new PlambdaRHSElemIdTy(children[0], children[1], children[2]); }
		@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy"; }
		@Override public common.RTTIManager.Nonterminalton<NLambdaRHSElem> getNonterminalton() { return NLambdaRHSElem.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:modification:lambda_fn:LambdaRHSElem ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PlambdaRHSElemIdTy> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PlambdaRHSElemIdTy> getProdleton() { return prodleton; }
}
