/*
 * Builds the environment item that pairs a name with a declaration, both held as children of the
 * node. Its itemName and dcl equations hand back child 0 and child 1 without decorating them, and
 * the nested Prodleton rebuilds the node from an AST through reflection.
 * initProductionAttributeDefinitions has to fill synthesizedAttributes before getSynthesized is
 * asked for either attribute, since until then every slot is null.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * An env item binding a declaration to the given name.
 */
public final class PrenamedEnvItem extends NEnvItem {
	public static final String[] childNames = {"name", "dcl"};
	public static final String[] childTypes = {null, null};
	/**
	 * One slot per child; no inherited equations are set for either child here, so both inner
	 * arrays stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Indexed by the EnvItem attribute indices from Init; only the itemName and dcl slots are
	 * filled by this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PrenamedEnvItem(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_name, final Object c_dcl) { super(c_name, c_dcl); }
	public PrenamedEnvItem(final Object c_name, final Object c_dcl) { super(c_name, c_dcl); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:renamedEnvItem"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_itemName__ON__silver_compiler_definition_env_EnvItem] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem] = context -> context.childAsIs(1);
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PrenamedEnvItem> {
		@Override public PrenamedEnvItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The dcl child is given a type variable rather than a fixed nonterminal type, so
			// reification does not pin it to one declaration kind.
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.VarTypeRep()};
			// No annotations are declared, so empty name and type arrays are passed and
			// constructDirect receives null annotations, which it ignores.
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		@Override public PrenamedEnvItem constructDirect(final Object[] children, final Object[] annotations) { return new PrenamedEnvItem(children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:env:renamedEnvItem"; }
		@Override public common.RTTIManager.Nonterminalton<NEnvItem> getNonterminalton() { return NEnvItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:EnvItem ::= String a)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PrenamedEnvItem> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PrenamedEnvItem> getProdleton() { return prodleton; }
}
