/*
 * Production for a type written as a qualified name q. It looks q up as a type in env and picks
 * one of three typereps: the declared type, a fresh skolem type variable, or the error type.
 * Whether the name counts as a variable comes from isVariable, which checks only the first letter;
 * the same check drives the errorsTyVars message and the lexicalTypeVariables base. freeVariables
 * is read off the chosen typerep.
 */
package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import silver.compiler.definition.core.NQNameType;

/**
 * A type written as a name (q): the type its declaration in env gives, or the error type when it
 * has none that is a type; a name starting with a lower-case letter that env does not bind is a
 * fresh type variable instead.
 */
public final class PnominalTypeExpr extends NTypeExpr {
	public static final String[] childNames = {"q"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QNameType"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static { childInheritedAttributes[0] = new Lazy[NQNameType.num_inh_attrs]; }

	public PnominalTypeExpr(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_q) { super(origin, isUnique, c_q); }
	public PnominalTypeExpr(final Object c_q) { this(null, false, c_q); }

	/**
	 * Only index 0 exists, and it is a QNameType nonterminal.
	 */
	@Override public boolean isChildDecorable(final int i) { return i == 0; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:nominalTypeExpr"; }

	static void initProductionAttributeDefinitions() {
		// q needs env so its lookupType can search the declarations in scope.
		childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr);
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType);
		// Branches in order: if found and the declaration is not a class, the monoType of its
		// typeScheme is used. Otherwise a lower-case name gives a fresh skolem of star kind, and
		// anything else gives the error type. So Integer, declared, gives its type; a, unbound,
		// gives a new skolem; Foo, unbound, gives the error type. A lower-case name that is bound
		// to a non-class type takes the first branch.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> {
			final Node lookup = (Node) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType);
			return (Boolean) lookup.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)
				&& !(Boolean) ((Node) lookup.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo)
				? ((Node) lookup.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)
				: isVariable(context) ? new silver.compiler.definition.type.PskolemType(silver.compiler.definition.type.Init.global_freshTyVar.eval().invoke(context.originCtx, new Object[] {new silver.compiler.definition.type.PstarKind()}, null))
				: new silver.compiler.definition.type.PerrorType();
		};
		// Computed from the chosen typerep, so a name resolving to a declared type reports that
		// type's free variables.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> ((Node) context.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
		// Looks only at the first letter, not at env: for Integer it yields one error reading
		// "Integer is not a type variable.", while any lower-case name yields no error.
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> isVariable(context) ? ConsCell.nil
			: new ConsCell(silver.langutil.PerrFromOrigin.invoke(context.originCtx, context, new StringCatter(context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) + " is not a type variable.")), ConsCell.nil);
		// lexicalTypeVariables is a collection attribute; this production sets only its base
		// value.
		final CAlexicalTypeVariables ltv = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
		// The base is a one-element list holding q's name when it is a variable, such as [a], and
		// the empty list otherwise.
		ltv.setBase(context -> isVariable(context) ? new ConsCell(context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), ConsCell.nil) : ConsCell.nil);
		synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr] = ltv;
	}

	/** Whether the name starts with a lower-case letter, and so is a type variable. */
	private static boolean isVariable(final DecoratedNode context) {
		// Uses q's name attribute as text; the typerep lookup is not involved.
		final String name = context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType).toString();
		// The empty check keeps charAt(0) from throwing on an empty name. "a" gives true, while
		// "Eq" and "_x" give false.
		return !name.isEmpty() && Character.isLowerCase(name.charAt(0));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnominalTypeExpr> {
		@Override public PnominalTypeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:QNameType")};
			// The AST is checked against a TypeExpr result type and one QNameType child, then
			// built through constructDirect.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PnominalTypeExpr constructDirect(final Object[] children, final Object[] annotations) { return new PnominalTypeExpr(children[0]); }
		@Override public String getName() { return "silver:compiler:definition:type:syntax:nominalTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:core:QNameType)"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PnominalTypeExpr> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PnominalTypeExpr> getProdleton() { return prodleton; }
}
