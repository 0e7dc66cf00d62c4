/*
 * Models a type class declaration as a tree node whose five children are read by index: the
 * class's full name, its superclass contexts, its type variable tv, tv's kind, and its member
 * names. initProductionAttributeDefinitions fills the static synthesizedAttributes table, and
 * getSynthesized reads from it, so no attribute can be read before that runs. superContexts is
 * built on demand by substitute, which swaps tv for the inherited givenInstanceType. The nested
 * Prodleton rebuilds a node from reflected ASTs, checking the children against the same five types
 * in the same order.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.Lazy;
import silver.compiler.definition.type.PinstContext;

/**
 * The declaration of a type class: its full name, superclass contexts over its type variable tv,
 * the kind of tv, and its members. Given the type of an instance (givenInstanceType), its
 * superContexts are those of that type.
 */
public final class PclsDcl extends NTypeDclInfo {
	/**
	 * The order fixes the child indices used below: 0 fn, 1 supers, 2 tv, 3 kind, 4 members.
	 * Reordering one without the other makes childAsIs read the wrong child.
	 */
	public static final String[] childNames = {"fn", "supers", "tv", "kind", "members"};
	/**
	 * Only the TyVar and Kind children name a nonterminal type. The String and list children have
	 * null.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:type:TyVar", "silver:compiler:definition:type:Kind", null};
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The origin argument is unused. The second constructor fixes isUnique to false.
	 */
	public PclsDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_supers, final Object c_tv, final Object c_kind, final Object c_members, final Object sourceGrammar, final Object sourceLocation) { super(isUnique, sourceGrammar, sourceLocation, c_fn, c_supers, c_tv, c_kind, c_members); }
	public PclsDcl(final Object c_fn, final Object c_supers, final Object c_tv, final Object c_kind, final Object c_members, final Object sourceGrammar, final Object sourceLocation) { super(false, sourceGrammar, sourceLocation, c_fn, c_supers, c_tv, c_kind, c_members); }

	@Override public PclsDcl updateAnnos(final Object[] annos) {
		// A null array keeps this node. Otherwise a new node shares the five children lazily and
		// takes annos[0] as sourceGrammar and annos[1] as sourceLocation, each only when non-null.
		return annos == null ? this : new PclsDcl(getChildLazy(0), getChildLazy(1), getChildLazy(2), getChildLazy(3), getChildLazy(4), annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:clsDcl"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = context -> context.childAsIs(0);
		// The class's own type scheme is monomorphic in its variable, monoType(varType(tv)), with
		// tv left lazy.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = context -> new silver.compiler.definition.type.PmonoType(new silver.compiler.definition.type.PvarType(context.childAsIsLazy(2)));
		synthesizedAttributes[Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo] = context -> true;
		// supers is forced as a list. tv and the inherited instance type stay lazy until
		// substitute compares a context or builds a new one.
		synthesizedAttributes[Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo] = context -> substitute((ConsCell) context.childAsIs(1), context.childAsIsLazy(2), context.contextInheritedLazy(Init.silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo));
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo] = context -> context.childAsIs(4);
	}

	/** The contexts cs with the variable tv, as a varType or as the skolemType of a declared class, replaced by the type given. */
	private static ConsCell substitute(final ConsCell cs, final Object tv, final Object given) {
		// Empty input returns the same empty cell, which ends the recursion.
		if (cs.nil()) return cs;
		final Object c = cs.head();
		// A context matches only when it is an instContext whose type (child 1) equals tv either
		// as a varType or as a skolemType. Any other context is passed through unchanged.
		final boolean onTv = c instanceof PinstContext && (silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type.equal(((PinstContext) c).getChild(1), new silver.compiler.definition.type.PvarType(tv))
			|| silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type.equal(((PinstContext) c).getChild(1), new silver.compiler.definition.type.PskolemType(tv)));
		// Example: supers [instContext(Eq, varType(a))] with tv a and given Integer yields
		// [instContext(Eq, Integer)], keeping the class name from child 0. The tail is a thunk, so
		// later contexts are compared only when the list is walked.
		return new ConsCell(onTv ? new PinstContext(((PinstContext) c).getChildLazy(0), given) : c, new common.Thunk<>(() -> substitute(cs.tail(), tv, given)));
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PclsDcl> {
		@Override public PclsDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"), new common.BaseTypeRep("silver:compiler:definition:type:Kind"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))};
			final Object[] values = common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"), childNames, types, childASTs, new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}, new common.TypeRep[] {new common.BaseTypeRep("String"), new common.BaseTypeRep("silver:core:Location")}, annotationNames, annotationASTs);
			// reifyProduction returns the five children followed by the two annotations, so
			// indices 5 and 6 are sourceGrammar and sourceLocation.
			return constructDirect(values, java.util.Arrays.copyOfRange(values, 5, 7));
		}
		@Override public PclsDcl constructDirect(final Object[] children, final Object[] annotations) { return new PclsDcl(children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]); }
		@Override public String getName() { return "silver:compiler:definition:env:clsDcl"; }
		@Override public common.RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() { return NTypeDclInfo.nonterminalton; }
		/**
		 * Must agree with the child types and annotation types passed to reifyProduction above.
		 */
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:env:TypeDclInfo ::= String [silver:compiler:definition:type:Context] silver:compiler:definition:type:TyVar silver:compiler:definition:type:Kind [String]; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 2; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * One shared Prodleton, which getProdleton returns for every node.
	 */
	public static final common.RTTIManager.Prodleton<PclsDcl> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PclsDcl> getProdleton() { return prodleton; }
}
