/*
 * A left-hand side with one child, q, for a name that cannot be defined.
 * initProductionAttributeDefinitions sets nothing, so the inherited-attribute row for q is never
 * filled here. The factory builds a node with a construction origin; the Prodleton rebuilds one
 * from an AST with no origin.
 */
package silver.compiler.definition.core;

import common.Lazy;

/**
 * errorDefLHS(q): the name q on the left of an equation where it cannot be defined; it has no equations.
 */
public final class PerrorDefLHS extends NDefLHS {
	public static final String[] childNames = {"q"};
	/**
	 * No type name is given for q, while the Prodleton's reify passes Decorated QName as its type.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Sized for QName's inherited attributes and filled nowhere in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[NQName.num_inh_attrs]};

	private final Object[] children;

	public PerrorDefLHS(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_q) {
		super(origin, isUnique);
		this.children = new Object[] {c_q};
	}

	@Override public boolean isChildDecorable(final int index) { return true; }
	/**
	 * The forced child is stored back, so it is demanded at most once.
	 */
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:errorDefLHS"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"); }
	/**
	 * With no annotations, updating them returns the same node, and evalUndecorate below also
	 * returns this.
	 */
	@Override public PerrorDefLHS updateAnnos(final Object[] annos) { return this; }
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

	/**
	 * This production defines no equations.
	 */
	static void initProductionAttributeDefinitions() {
	}

	/**
	 * A single shared Factory instance, built from an array of children in which index 0 is q.
	 */
	public static final common.NodeFactory<NDefLHS> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDefLHS> {
		@Override public NDefLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The new node gets a construction origin from originCtx and is marked unique.
			return new PerrorDefLHS(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}
		@Override public common.TypeRep getType() {
			// The loop applies a one-argument function type to Decorated QName; the result type
			// DefLHS is then applied last.
			common.TypeRep t = new common.FunctionTypeRep(1, new String[0]);
			for (final String c : new String[] {"QName"}) t = new common.AppTypeRep(t, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:" + c)));
			return new common.AppTypeRep(t, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}
		@Override public String toString() { return "silver:compiler:definition:core:errorDefLHS"; }
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorDefLHS> {
		@Override public PerrorDefLHS reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// q is given to reifyProduction as a Decorated QName, matching the type in
			// getTypeUnparse.
			final common.TypeRep[] types = {new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Nodes rebuilt by reflection have no origin and isUnique false.
		 */
		@Override public PerrorDefLHS constructDirect(final Object[] children, final Object[] annotations) { return new PerrorDefLHS(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:errorDefLHS"; }
		@Override public common.RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() { return NDefLHS.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName with {})"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PerrorDefLHS> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PerrorDefLHS> getProdleton() { return prodleton; }
}
