/*
 * Builds pairs whose fst and snd components are annotations passed to NPair, not children, so both
 * child accessors return null and the child count is 0. New pairs come from the constructors, from
 * the factory, which reads only the annotation array, or from the Prodleton, which reifies an AST
 * against fresh type variables a and b.
 */
package silver.core;

import common.Lazy;

/**
 * The pair production: no children, the components are its annotations.
 */
public final class Ppair extends NPair {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public Ppair(final boolean isUnique, final Object anno_silver_core_fst, final Object anno_silver_core_snd) {
		super(anno_silver_core_fst, anno_silver_core_snd);
	}
	/**
	 * Shortcut that passes false for isUnique.
	 */
	public Ppair(final Object anno_silver_core_fst, final Object anno_silver_core_snd) {
		this(false, anno_silver_core_fst, anno_silver_core_snd);
	}

	/**
	 * Returns a fresh pair in which each non-null entry of annos replaces the matching component:
	 * annos {x, null} on pair(p, q) gives pair(x, q); null annos returns this unchanged.
	 */
	@Override public Ppair updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		return new Ppair(annos[0] != null ? annos[0] : anno_silver_core_fst, annos[1] != null ? annos[1] : anno_silver_core_snd);
	}
	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public final int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:core:pair"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:Pair"); }

	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Ppair> {
		@Override public Ppair reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final common.TypeRep a = new common.VarTypeRep();
			final common.TypeRep b = new common.VarTypeRep();
			final common.TypeRep pairType = new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), b);
			// reifyProduction is given no children and the annotations fst and snd typed a and b,
			// so its result goes in the annotations slot of constructDirect, which reads entries 0
			// and 1.
			return constructDirect(new Object[0], common.Reflection.reifyProduction(rules, resultType, getName(), pairType, childNames, new common.TypeRep[0], childASTs, new String[] {"silver:core:fst", "silver:core:snd"}, new common.TypeRep[] {a, b}, annotationNames, annotationASTs));
		}
		@Override public Ppair constructDirect(final Object[] children, final Object[] annotations) { return new Ppair(annotations[0], annotations[1]); }
		@Override public String getName() { return "silver:core:pair"; }
		@Override public common.RTTIManager.Nonterminalton<NPair> getNonterminalton() { return NPair.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:core:Pair<a b> ::= ; fst::a snd::b)"; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 2; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<Ppair> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<Ppair> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NPair> factory = new common.NodeFactory<NPair>() {
		@Override public final NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children is ignored; annotations must hold fst at index 0 and snd at index 1.
			return new Ppair(annotations[0], annotations[1]);
		}
		@Override public final common.TypeRep getType() {
			final common.TypeRep a = new common.VarTypeRep();
			final common.TypeRep b = new common.VarTypeRep();
			// Applies the function type to a and b and then to Pair<a, b>, reusing the same two
			// variables so the annotation types fix the pair's type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {"fst", "snd"}), a), b), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), b));
		}
		@Override public final String toString() { return "silver:core:pair"; }
	};
}
