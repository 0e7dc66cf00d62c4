/*
 * Declares an instance of a type class as a node with five children read by index (class name,
 * bound type variables, contexts, instance type, member names) and two annotations. Its fullName
 * is the class's name, and its typeScheme is a monoType of the instance type. PgetInstanceDcl
 * reads that monoType to decide whether an instance matches a type, and PcurrentInstDef builds one
 * with empty bound variables, contexts and members.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * The declaration of an instance of a type class: the class's full name, the instance's bound
 * type variables, its contexts, its type and its members.
 */
public final class PinstDcl extends NInstDclInfo {
	/**
	 * The order fixes the indices used below: 0 fn, 1 bound, 2 contexts, 3 ty, 4 members.
	 */
	public static final String[] childNames = {"fn", "bound", "contexts", "ty", "members"};
	/**
	 * Only ty names a nonterminal type. The String and list children have null.
	 */
	public static final String[] childTypes = {null, null, null, "silver:compiler:definition:type:Type", null};
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * origin is unused. The second constructor fixes isUnique to false.
	 */
	public PinstDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty, final Object c_members, final Object sourceGrammar, final Object sourceLocation) { super(isUnique, sourceGrammar, sourceLocation, c_fn, c_bound, c_contexts, c_ty, c_members); }
	public PinstDcl(final Object c_fn, final Object c_bound, final Object c_contexts, final Object c_ty, final Object c_members, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_bound, c_contexts, c_ty, c_members); }

	@Override public PinstDcl updateAnnos(final Object[] annos) {
		// A null array keeps this node. Otherwise the five children are shared lazily, and each
		// annotation is replaced only when it is non-null.
		return annos == null ? this : new PinstDcl(getChildLazy(0), getChildLazy(1), getChildLazy(2), getChildLazy(3), getChildLazy(4), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:instDcl"; }

	static void initProductionAttributeDefinitions() {
		// fullName is child 0, the class's name, so every instance of one class reports the same
		// fullName.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = context -> context.childAsIs(0);
		// The bound variables are not quantified here; the scheme is monoType(ty). An instance
		// whose ty is a varType is therefore matched by PgetInstanceDcl against any type.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = context -> new silver.compiler.definition.type.PmonoType(context.childAsIsLazy(3));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PinstDcl> {
		@Override public PinstDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The child types follow childNames order: String, [TyVar], [Context], Type, [String].
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("silver:compiler:definition:type:Type"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))};
			final Object[] values = common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childNames, types, childASTs, new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}, new common.TypeRep[] {new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:core:Location")}, annotationNames, annotationASTs);
			// values holds the five children and then the two annotations, so indices 5 and 6 are
			// sourceGrammar and sourceLocation.
			return constructDirect(values, java.util.Arrays.copyOfRange(values, 5, 7));
		}
		@Override public PinstDcl constructDirect(final Object[] children, final Object[] annotations) { return new PinstDcl(children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]); }
		@Override public String getName() { return "silver:compiler:definition:env:instDcl"; }
		@Override public common.RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() { return NInstDclInfo.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:InstDclInfo ::= String [silver:compiler:definition:type:TyVar] [silver:compiler:definition:type:Context] silver:compiler:definition:type:Type [String]; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 2; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * One shared Prodleton, which getProdleton returns for every node.
	 */
	public static final common.RTTIManager.Prodleton<PinstDcl> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PinstDcl> getProdleton() { return prodleton; }
}
