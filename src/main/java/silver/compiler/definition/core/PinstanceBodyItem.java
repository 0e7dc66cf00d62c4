/*
 * Represents one member definition in an instance body: the name qn, an equals token, the
 * expression e and a semicolon. The four children are held by the NInstanceBodyItem superclass.
 * Only the name and the expression are decorated, and each gets env copied down from the env this
 * item receives, so both resolve in the same environment. From them the item computes its unparse
 * and the list of members it defines. The Prodleton rebuilds an item from an AST through the
 * four-argument constructor, which fixes the origin to null and isUnique to false.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

/**
 * The definition of a member in an instance, qn = e; (e.g. compare = cmp;): it defines the member qn names.
 */
public final class PinstanceBodyItem extends NInstanceBodyItem {
	public static final String[] childNames = {"qn", "eq", "e", "semi"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:Expr", null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Arrays exist only for the decorable children 0 and 2, sized for QName's and Expr's inherited
	 * attributes; the two tokens get null.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQName.num_inh_attrs], null, new Lazy[NExpr.num_inh_attrs], null};

	public PinstanceBodyItem(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_qn, final Object c_eq, final Object c_e, final Object c_semi) { super(origin, isUnique, c_qn, c_eq, c_e, c_semi); }
	/**
	 * Used where no origin is at hand, as by Prodleton.constructDirect.
	 */
	public PinstanceBodyItem(final Object c_qn, final Object c_eq, final Object c_e, final Object c_semi) { this(null, false, c_qn, c_eq, c_e, c_semi); }

	/**
	 * Must agree with childInheritedAttributes, which has arrays only at 0 and 2.
	 */
	@Override public boolean isChildDecorable(final int i) { return i == 0 || i == 2; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:instanceBodyItem"; }

	static void initProductionAttributeDefinitions() {
		// The name is given the env this item received, unchanged.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem);
		// The expression is given that same env unchanged.
		childInheritedAttributes[2][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = context -> context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem);
		// Joins the parts with Java string concatenation, so both unparses go through toString
		// before the result is wrapped. The equals sign gets a space on each side and the
		// semicolon none.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem] = context -> new StringCatter(context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName) + " = " + context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) + ";");
		// Produces a one-element list whose head is the name attribute of the QName, taken lazily,
		// so the name is not computed until that head is read.
		synthesizedAttributes[Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBodyItem] = context -> new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PinstanceBodyItem> {
		@Override public PinstanceBodyItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("silver:compiler:definition:core:QName"), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PinstanceBodyItem constructDirect(final Object[] children, final Object[] annotations) { return new PinstanceBodyItem(children[0], children[1], children[2], children[3]); }
		@Override public String getName() { return "silver:compiler:definition:core:instanceBodyItem"; }
		@Override public common.RTTIManager.Nonterminalton<NInstanceBodyItem> getNonterminalton() { return NInstanceBodyItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:InstanceBodyItem ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)"; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PinstanceBodyItem> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PinstanceBodyItem> getProdleton() { return prodleton; }
}
