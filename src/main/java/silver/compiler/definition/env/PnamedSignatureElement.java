/*
 * Holds one signature element as two children, a name string and a Type, and exposes them as
 * attributes. The attribute elementName gives the name, while typerep and elementDclType both give
 * the same Type child unchanged. The shared static table is filled once by
 * initProductionAttributeDefinitions before use. Prodleton lets reflection rebuild an element from
 * an AST with one String child and one Type child.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * One input or the output of a signature: its name and its type.
 */
public final class PnamedSignatureElement extends NNamedSignatureElement {
	public static final String[] childNames = {"name", "ty"};
	/**
	 * Only the second child carries a nonterminal type name; the name child's entry is null.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:Type"};
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The origin and isUnique arguments are discarded, so both constructors produce identical
	 * nodes.
	 */
	public PnamedSignatureElement(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_name, final Object c_ty) { super(c_name, c_ty); }
	public PnamedSignatureElement(final Object c_name, final Object c_ty) { super(c_name, c_ty); }

	/**
	 * Returns the installed lambda for index, or null if none was set.
	 */
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:namedSignatureElement"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childAsIs(0);
		// typerep and elementDclType read the same child, so for this production the two
		// attributes always agree.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childAsIs(1);
		synthesizedAttributes[Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement] = context -> context.childAsIs(1);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnamedSignatureElement> {
		@Override public PnamedSignatureElement reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Child types in childNames order: String, then Type.
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:compiler:definition:type:Type")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Position 0 of children is the name and position 1 is the type; annotations go unread
		 * because getAnnoCount is 0.
		 */
		@Override public PnamedSignatureElement constructDirect(final Object[] children, final Object[] annotations) { return new PnamedSignatureElement(children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:env:namedSignatureElement"; }
		@Override public common.RTTIManager.Nonterminalton<NNamedSignatureElement> getNonterminalton() { return NNamedSignatureElement.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:NamedSignatureElement ::= String silver:compiler:definition:type:Type)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PnamedSignatureElement> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PnamedSignatureElement> getProdleton() { return prodleton; }
}
