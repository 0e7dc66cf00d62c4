/*
 * Defines the subtermDecEq production of the FlowDef nonterminal, whose five children are the prod
 * name, a parent VertexType, and the termProd, nt and sigName strings. Children are stored as
 * possibly unevaluated values, and the typed getters force them on first use and cache the result
 * in the same field. initProductionAttributeDefinitions fills the static attribute tables shared
 * by every instance: prodGraphContribs gets one entry pairing the prod child with this node, and
 * flowEdges is an empty list. The Prodleton rebuilds a node from a reflected AST or a child array,
 * and the Factory builds one from an argument array in the same child order.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PsubtermDecEq extends NFlowDef {
	/**
	 * These indices fix the child order used by getChild, getChildLazy, childNames, reify's
	 * childASTs and the constructor arguments, so they must stay in step.
	 */
	public static final int i_prod = 0;
	public static final int i_parent = 1;
	public static final int i_termProd = 2;
	public static final int i_nt = 3;
	public static final int i_sigName = 4;
	public static final String[] childNames = { "prod", "parent", "termProd", "nt", "sigName" };
	/**
	 * Only the parent child has a nonterminal type name; the String children have null here.
	 */
	public static final String[] childTypes = { null,  "silver:compiler:definition:flow:ast:VertexType", null, null, null };
	/**
	 * All local tables below are sized by this count from Init, so they line up index for index
	 * with occurs_local.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermDecEq;
	public static final String[] occurs_local = new String [PsubtermDecEq.num_local_attrs];
	/**
	 * One shared table for every instance, indexed by FlowDef's synthesized attribute numbers;
	 * entries stay null until initProductionAttributeDefinitions runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	/**
	 * Five rows, one per child; no row is filled in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[PsubtermDecEq.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PsubtermDecEq.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PsubtermDecEq.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PsubtermDecEq.num_local_attrs][];
	
	/**
	 * Each of the five children gets -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PsubtermDecEq.num_local_attrs];

	/**
	 * Each child field first holds whatever the constructor was given, which may be a thunk, and
	 * is overwritten with the forced value by its getter.
	 */
	private Object child_prod;
	private Object child_parent;
	private Object child_termProd;
	private Object child_nt;
	private Object child_sigName;

	public PsubtermDecEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_parent, final Object c_termProd, final Object c_nt, final Object c_sigName) {
		super(origin, isUniqueInvocation);
		this.child_prod = c_prod;
		this.child_parent = c_parent;
		this.child_termProd = c_termProd;
		this.child_nt = c_nt;
		this.child_sigName = c_sigName;
	}
	/**
	 * The delegating constructors default origin to null and isUniqueInvocation to false.
	 */
	public PsubtermDecEq(final NOriginInfo origin, final Object c_prod, final Object c_parent, final Object c_termProd, final Object c_nt, final Object c_sigName) {
		this(origin, false, c_prod, c_parent, c_termProd, c_nt, c_sigName);
	}
	public PsubtermDecEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_parent, final Object c_termProd, final Object c_nt, final Object c_sigName) {
		this(null, isUniqueInvocation, c_prod, c_parent, c_termProd, c_nt, c_sigName);
	}
	public PsubtermDecEq(final Object c_prod, final Object c_parent, final Object c_termProd, final Object c_nt, final Object c_sigName) {
		this(null, c_prod, c_parent, c_termProd, c_nt, c_sigName);
	}

	/**
	 * Util.demand forces the stored value and the result is written back, so later calls skip the
	 * evaluation; the cast fails with ClassCastException if the forced value is not a
	 * StringCatter.
	 */
	public final StringCatter getChild_prod() {
		final StringCatter result = (StringCatter) Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}
	public final NVertexType getChild_parent() {
		final NVertexType result = (NVertexType) Util.demand(this.child_parent);
		this.child_parent = result;
		return result;
	}
	public final StringCatter getChild_termProd() {
		final StringCatter result = (StringCatter) Util.demand(this.child_termProd);
		this.child_termProd = result;
		return result;
	}
	public final StringCatter getChild_nt() {
		final StringCatter result = (StringCatter) Util.demand(this.child_nt);
		this.child_nt = result;
		return result;
	}
	public final StringCatter getChild_sigName() {
		final StringCatter result = (StringCatter) Util.demand(this.child_sigName);
		this.child_sigName = result;
		return result;
	}



	/**
	 * The production declares no annotations, so only null (returns this unchanged) or an empty
	 * array is expected; the copy shares the raw, possibly unforced children and drops the origin.
	 */
	public final PsubtermDecEq updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PsubtermDecEq(this.child_prod, this.child_parent, this.child_termProd, this.child_nt, this.child_sigName);
	}
	
	/**
	 * No child of this production is decorable, so every index, including out-of-range ones,
	 * yields false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:  return false;
			case 1:  return false;
			case 2:  return false;
			case 3:  return false;
			case 4:  return false;
			default: return false;
		}
	}


	/**
	 * Forces the child through its getter, unlike getChildLazy below, which returns the stored
	 * value as is; both give null for an unknown index.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_prod();
			case 1: return this.getChild_parent();
			case 2: return this.getChild_termProd();
			case 3: return this.getChild_nt();
			case 4: return this.getChild_sigName();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_prod;
			case 1: return this.child_parent;
			case 2: return this.child_termProd;
			case 3: return this.child_nt;
			case 4: return this.child_sigName;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * Plain lookups into the shared static tables; an index outside the table size throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:definition:flow:ast:subtermDecEq";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}
	


	/**
	 * The prodGraphContribs collection object is created only if the slot is empty, but its base
	 * is set again on every call, and flowEdges is replaced each time.
	 */
	static void initProductionAttributeDefinitions() {
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The base is a one-element list: a pair of the prod child as stored, without forcing
			// it, and the undecorated node; for prod "p:foo" it holds one pair ("p:foo", this
			// subtermDecEq node).
			return new ConsCell(new Ppair(false, (context.childAsIsLazy(i_prod)), ((NFlowDef)context.undecorate())), ConsCell.nil);
		}
		public final NLocation getSourceLocation() {
			// Points at the defining line of the grammar source for error reporting.
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(444), Integer.valueOf(27), Integer.valueOf(444), Integer.valueOf(40), Integer.valueOf(18084), Integer.valueOf(18097));
		}});
		// This production adds no flow edges, so the attribute is the empty list.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(445), Integer.valueOf(18), Integer.valueOf(445), Integer.valueOf(20), Integer.valueOf(18117), Integer.valueOf(18119));
		}};
	}

	public static final RTTIManager.Prodleton<PsubtermDecEq> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsubtermDecEq> {
		public Prodleton() { }
	
		@Override
		public PsubtermDecEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	
			// fail if the result type doesn't unify
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermDecEq AST.");
			}
	
			// fail if we don't have the appropriate number of children
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermDecEq expected 5 child(ren), but got " + childASTs.length + ".");
			}
	
			// fail if we don't have the appropriate annotations
			final String[] expectedAnnotationNames = { };
			// The expected list is empty, so any supplied annotation name makes reify fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermDecEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
	
			// reify the children
			Object c_prod = null;
			// Each child is reified against its declared type in index order; a failure is
			// rethrown with the production name, child name, child count 5 and child index, so the
			// first bad child stops the rest.
			try {
				c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "prod", 5, 0, e);
			}
			Object c_parent = null;
			try {
				c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "parent", 5, 1, e);
			}
			Object c_termProd = null;
			try {
				c_termProd = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "termProd", 5, 2, e);
			}
			Object c_nt = null;
			try {
				c_nt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "nt", 5, 3, e);
			}
			Object c_sigName = null;
			try {
				c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "sigName", 5, 4, e);
			}
	
			// The node is built without an origin and with isUniqueInvocation false.
			return new PsubtermDecEq(c_prod, c_parent, c_termProd, c_nt, c_sigName);
		}
	
		@Override
		public PsubtermDecEq constructDirect(final Object[] children, final Object[] annos) { int counter = 0;
			final Object c_prod = children[counter];
			counter++;
			final Object c_parent = children[counter];
			counter++;
			final Object c_termProd = children[counter];
			counter++;
			final Object c_nt = children[counter];
			counter++;
			final Object c_sigName = children[counter];
			counter++;
	
			counter = 0;
	
			return new PsubtermDecEq(c_prod, c_parent, c_termProd, c_nt, c_sigName);
		}
	
		@Override public String getName() { return "silver:compiler:definition:flow:ast:subtermDecEq"; }
		/**
		 * Links this production to the FlowDef nonterminal's runtime type descriptor.
		 */
		@Override public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String silver:compiler:definition:flow:ast:VertexType String String String)"; }
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PsubtermDecEq.occurs_inh; }

		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }

		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	
	}
	
	@Override
	public RTTIManager.Prodleton<PsubtermDecEq> getProdleton() { return prodleton; }

	/**
	 * A shared factory that builds subtermDecEq nodes from an argument array.
	 */
	public static final NodeFactory<NFlowDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlowDef> {
		public Factory() {}
		/**
		 * originCtx and annotations are ignored; the five array entries are passed in child order
		 * with isUniqueInvocation false.
		 */
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsubtermDecEq(false, children[0], children[1], children[2], children[3], children[4]);
		}
		public final AppTypeRep getType() {
			// The type is curried: a five-argument function type applied to String, VertexType,
			// String, String and String in turn, with FlowDef as the final result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:subtermDecEq";
		}
	}
}
