/*
 * Represents one parsed type-class instance declaration as an attribute-grammar node with eight
 * children: the instance keyword, a constraint list, the context arrow, the class name, the
 * instance type, two braces and the member body. Children are stored unevaluated and forced on
 * first access, and the getters store the forced value back. Every node of this production shares
 * the static tables below, which map attribute indexes from Init to equation objects.
 * initProductionAttributeDefinitions fills those tables after the static block has sized the child
 * rows. The equations unparse the declaration, add an instance definition to defs, report lookup,
 * class, overlap and orphan problems, and build the scopes and class facts handed to the
 * constraint list, name, type and body.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PcurrentInstDef;
import silver.compiler.definition.env.PgetInstanceDcl;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PinstDef;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PprettyType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PinstancePos;
import silver.compiler.driver.util.PisExportedBy;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.langutil.PwrnFromOrigin;

/**
 * Production node for an AGDcl. Per-node state is only the eight child slots. Equations, locals
 * and inherited-attribute tables are static and shared by all nodes, so changing one changes it
 * for every instance declaration.
 */
public final class PinstanceDcl extends NAGDcl {
	/**
	 * Child positions, in constructor order. Equations use i_cl, i_id, i_ty and i_body to reach
	 * the four nonterminal children through context.childDecorated. The underscore names mark the
	 * terminal positions 0, 2, 5 and 7.
	 */
	public static final int i__G_7 = 0;
	public static final int i_cl = 1;
	public static final int i__G_5 = 2;
	public static final int i_id = 3;
	public static final int i_ty = 4;
	public static final int i__G_2 = 5;
	public static final int i_body = 6;
	public static final int i__G_0 = 7;
	/**
	 * childTypes holds null at the four terminal positions and a nonterminal name at the others,
	 * matching isChildDecorable below. Both arrays are indexed by the same child positions as the
	 * constants above.
	 */
	public static final String[] childNames = new String[] { "_G_7", "cl", "_G_5", "id", "ty", "_G_2", "body", "_G_0" };
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:core:QNameType", "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:InstanceBody", null };
	/**
	 * Number of local attribute slots for this production, taken from Init. It sizes every
	 * per-local table below, so a slot index from Init must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_instanceDcl;
	
		/**
		 * Local attribute names by slot, read by getNameOfLocalAttr.
		 */
		public static final String[] occurs_local = new String[num_local_attrs];
		/**
		 * One equation per synthesized attribute of AGDcl, indexed by Init constants and shared by
		 * every node of this production. initProductionAttributeDefinitions installs unparse, defs
		 * and errors here.
		 */
		public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
		/**
		 * One row per child, eight in all. The static block allocates rows only for the four
		 * nonterminal children, so the rows for terminal positions stay null.
		 */
		public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
		/**
		 * Per-local tables indexed by local slot: whether the local is decorable, its defining
		 * equation, its decoration site, and the inherited attributes supplied to it when it is
		 * decorated. The dcl and superContexts locals get inherited equations later in this class.
		 */
		public static final boolean[] localDecorable = new boolean[num_local_attrs];
		public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
		public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
		public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for every inherited attribute of AGDcl. hasForward is false for this production, so
	 * this table only answers getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; -1 for all eight children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unforced value or the forced result. The typed getters
	 * overwrite the field with the result, so the value is forced at most once per node through
	 * them.
	 */
	private Object child_kwd;
	private Object child_cl;
	private Object child_arrow;
	private Object child_id;
	private Object child_ty;
	private Object child_lcurly;
	private Object child_body;
	private Object child_rcurly;
	
	static {
		// Sizes the inherited-attribute row of each nonterminal child to that child's
		// inherited-attribute count. This must run before initProductionAttributeDefinitions
		// writes into these rows, and static initialization of the class guarantees that order.
		childInheritedAttributes[i_cl] = new Lazy[NConstraintList.num_inh_attrs];
		childInheritedAttributes[i_id] = new Lazy[NQNameType.num_inh_attrs];
		childInheritedAttributes[i_ty] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_body] = new Lazy[NInstanceBody.num_inh_attrs];
	}
		
	
	/**
	 * Main constructor. Stores all eight children unforced. origin may be null when the node was
	 * not built from a tracked origin.
	 */
	public PinstanceDcl(final NOriginInfo origin, final boolean isUniqueInvocation, Object child_kwd, Object child_cl, Object child_arrow, Object child_id, Object child_ty, Object child_lcurly, Object child_body, Object child_rcurly) {
		super(origin, isUniqueInvocation);
		this.child_kwd = child_kwd;
		this.child_cl = child_cl;
		this.child_arrow = child_arrow;
		this.child_id = child_id;
		this.child_ty = child_ty;
		this.child_lcurly = child_lcurly;
		this.child_body = child_body;
		this.child_rcurly = child_rcurly;
	}
	/**
	 * Convenience form that marks the node as not unique.
	 */
	public PinstanceDcl(final NOriginInfo origin, Object child_kwd, Object child_cl, Object child_arrow, Object child_id, Object child_ty, Object child_lcurly, Object child_body, Object child_rcurly) {
		this(origin, false, child_kwd, child_cl, child_arrow, child_id, child_ty, child_lcurly, child_body, child_rcurly);
	}
	/**
	 * Convenience form with no origin information.
	 */
	public PinstanceDcl(final boolean isUniqueInvocation, Object child_kwd, Object child_cl, Object child_arrow, Object child_id, Object child_ty, Object child_lcurly, Object child_body, Object child_rcurly) {
		this(null, isUniqueInvocation, child_kwd, child_cl, child_arrow, child_id, child_ty, child_lcurly, child_body, child_rcurly);
	}
	/**
	 * Shortest form: no origin, not unique. constructDirect uses it.
	 */
	public PinstanceDcl(Object child_kwd, Object child_cl, Object child_arrow, Object child_id, Object child_ty, Object child_lcurly, Object child_body, Object child_rcurly) {
		this(null, child_kwd, child_cl, child_arrow, child_id, child_ty, child_lcurly, child_body, child_rcurly);
	}
	
	/**
	 * Forces the keyword terminal through Util.demand and caches it. The cast throws
	 * ClassCastException if the stored value is not an Instance_kwd.
	 */
	public final TInstance_kwd getChild__G_7() {
		TInstance_kwd result = (TInstance_kwd) Util.demand(child_kwd);
		child_kwd = result;
		return result;
	}
	/**
	 * Forces and caches the constraint list. Equations read it decorated through the context
	 * rather than through this getter.
	 */
	public final NConstraintList getChild_cl() {
		NConstraintList result = (NConstraintList) Util.demand(child_cl);
		child_cl = result;
		return result;
	}
	/**
	 * Forces and caches the context arrow terminal.
	 */
	public final TCtxArrow_t getChild__G_5() {
		TCtxArrow_t result = (TCtxArrow_t) Util.demand(child_arrow);
		child_arrow = result;
		return result;
	}
	/**
	 * Forces and caches the class name child. Its lookupType result feeds fName, dcl and the found
	 * checks.
	 */
	public final NQNameType getChild_id() {
		NQNameType result = (NQNameType) Util.demand(child_id);
		child_id = result;
		return result;
	}
	/**
	 * Forces and caches the instance type expression.
	 */
	public final NTypeExpr getChild_ty() {
		NTypeExpr result = (NTypeExpr) Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	/**
	 * Forces and caches the opening brace terminal.
	 */
	public final TLCurly_t getChild__G_2() {
		TLCurly_t result = (TLCurly_t) Util.demand(child_lcurly);
		child_lcurly = result;
		return result;
	}
	/**
	 * Forces and caches the instance body.
	 */
	public final NInstanceBody getChild_body() {
		NInstanceBody result = (NInstanceBody) Util.demand(child_body);
		child_body = result;
		return result;
	}
	/**
	 * Forces and caches the closing brace terminal.
	 */
	public final TRCurly_t getChild__G_0() {
		TRCurly_t result = (TRCurly_t) Util.demand(child_rcurly);
		child_rcurly = result;
		return result;
	}
	
	/**
	 * Returns this when no annotations are given. Otherwise it expects an empty array, since the
	 * production has no annotations, and builds a new non-unique node over the same child objects
	 * and origin. The assertion requires the node itself to be non-unique.
	 */
	public final PinstanceDcl updateAnnos(final Object[] annotationValues) {
		assert !isUnique;
		if (annotationValues == null) return this;
		
		assert annotationValues.length == 0;
		
		return new PinstanceDcl(origin, child_kwd, child_cl, child_arrow, child_id, child_ty, child_lcurly, child_body, child_rcurly);
	}
	
	/**
	 * Single shared descriptor for runtime type information about this production.
	 */
	public final static RTTIManager.Prodleton<PinstanceDcl> prodleton = new Prodleton();
	/**
	 * Describes the production for reflection: its name, its type signature, eight children, no
	 * annotations, and reification from an AST.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PinstanceDcl> {
		public Prodleton() {}
	
		@Override
		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return nonterminalton;
		}
		
		@Override
		public final String getName() {
			return "silver:compiler:definition:core:instanceDcl";
		}
		@Override
		public final String getTypeUnparse() {
			// Signature text lists the result type and then the eight child types in constructor
			// order.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Instance_kwd silver:compiler:definition:type:syntax:ConstraintList silver:compiler:definition:core:CtxArrow_t silver:compiler:definition:core:QNameType silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:InstanceBody silver:compiler:definition:core:RCurly_t)";
		}
		@Override
		public final int getChildCount() {
			return 8;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
			
		@Override
		public final PinstanceDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Unification with a plain AGDcl type. A request for any other nonterminal fails here
			// before any child is touched.
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:instanceDcl AST.");
			}
	
			// Checks the exact arity; seven or nine child ASTs are both rejected.
			if (childASTs.length != 8) {
				throw new SilverError("Production silver:compiler:definition:core:instanceDcl expected 8 child(ren), but got " + childASTs.length + ".");
			}
			// The expected annotation list is empty, so any supplied annotation name fails the
			// Arrays.equals comparison.
			final String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:instanceDcl expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");
			}
	
			// Children are reified one at a time, and the first failure stops the rest. Results
			// stay Objects because the constructor takes untyped child values.
			Object child_kwd;
			try {
				child_kwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Instance_kwd"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_7", 8, 0, e);
			}
			Object child_cl;
			try {
				child_cl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "cl", 8, 1, e);
			}
			Object child_arrow;
			try {
				child_arrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_5", 8, 2, e);
			}
			Object child_id;
			try {
				child_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "id", 8, 3, e);
			}
			Object child_ty;
			try {
				child_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "ty", 8, 4, e);
			}
			Object child_lcurly;
			try {
				child_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[5]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_2", 8, 5, e);
			}
			Object child_body;
			try {
				child_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InstanceBody"), childASTs[6]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "body", 8, 6, e);
			}
			Object child_rcurly;
			try {
				child_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[7]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:instanceDcl", "_G_0", 8, 7, e);
			}
	
			// Origin records the source AST and the rules, marked as set by reification.
			return new PinstanceDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_kwd, child_cl, child_arrow, child_id, child_ty, child_lcurly, child_body, child_rcurly);
		}
		
		@Override
		public final PinstanceDcl constructDirect(final Object[] constructorArgs, final Object[] annotations) {
			int counter = 0;
			Object child_kwd = constructorArgs[counter]; counter++;
			Object child_cl = constructorArgs[counter]; counter++;
			Object child_arrow = constructorArgs[counter]; counter++;
			Object child_id = constructorArgs[counter]; counter++;
			Object child_ty = constructorArgs[counter]; counter++;
			Object child_lcurly = constructorArgs[counter]; counter++;
			Object child_body = constructorArgs[counter]; counter++;
			Object child_rcurly = constructorArgs[counter]; counter++;
			counter = 0;
			
			return new PinstanceDcl(child_kwd, child_cl, child_arrow, child_id, child_ty, child_lcurly, child_body, child_rcurly);
		}
		
		/**
		 * Exposes the inherited-attribute names listed for AGDcl.
		 */
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public final RTTIManager.Prodleton<PinstanceDcl> getProdleton() {
		return prodleton;
	}
	/**
	 * Factory used when the production is applied as a function. It takes children positionally,
	 * ignores annotations and asks originCtx for a new construction origin.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
				public static final class Factory extends NodeFactory<NAGDcl> {
				/**
				 * Expects at least eight children in order; extra entries are ignored and fewer
				 * throw an index error.
				 */
				public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
				return new PinstanceDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
			}
				@Override
						public final AppTypeRep getType() {
					// Curried function type: FunctionTypeRep(8, no named parameters) applied to
					// the eight child types in order, then to the AGDcl result.
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {  }), new BaseTypeRep("silver:compiler:definition:core:Instance_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), new BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:InstanceBody")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
			}
						@Override
								public final String toString() {
					return "silver:compiler:definition:core:instanceDcl";
				}
			}
	/**
	 * Only the constraint list, class name, type and body (positions 1, 3, 4 and 6) can be
	 * decorated. Terminals and out-of-range indexes give false.
	 */
	public boolean isChildDecorable(int i) {
		switch(i) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			case 3: return true;
			case 4: return true;
			case 5: return false;
			case 6: return true;
			case 7: return false;
			default: return false;
		}
	}
		
	/**
	 * Forcing accessor by position. An index outside 0..7 returns null rather than throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild__G_7();
			case 1: return getChild_cl();
			case 2: return getChild__G_5();
			case 3: return getChild_id();
			case 4: return getChild_ty();
			case 5: return getChild__G_2();
			case 6: return getChild_body();
			case 7: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Same positions as getChild but returns the stored value without forcing it.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_kwd;
			case 1: return this.child_cl;
			case 2: return this.child_arrow;
			case 3: return this.child_id;
			case 4: return this.child_ty;
			case 5: return this.child_lcurly;
			case 6: return this.child_body;
			case 7: return this.child_rcurly;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 8;
	}
		
	/**
	 * Returns the shared equation for synthesized index i. Slots that no equation in this
	 * production fills stay null.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Rebuilds an undecorated copy. Terminals are reused as stored, while the four nonterminal
	 * children come from the decorated context's undecorated values. The origin is kept and the
	 * copy is not unique.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PinstanceDcl(origin, child_kwd, context.childUndecoratedLazy(i_cl), child_arrow, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_ty), child_lcurly, context.childUndecoratedLazy(i_body), child_rcurly);
	}
	/**
	 * The production never forwards, so evalForward is reachable only by a caller that ignores
	 * this flag, and it throws.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		   throw new SilverInternalError("Production silver:compiler:definition:core:instanceDcl erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:definition:core:instanceDcl";
	}
	
	/**
	 * Deep copy of the nonterminal children and shallow copy of the terminals. The four
	 * nonterminal children are forced and duplicated with no redex, and the terminals are shared
	 * as stored. The new origin includes the redex when one is given and otherwise only this node
	 * and notes, and the node keeps its uniqueness flag.
	 */
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		// Compute new origin info, if applicable.
		NOriginInfo oi = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes,  true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	
		return new PinstanceDcl(oi, isUnique, child_kwd, getChild_cl().duplicate(null, notes), child_arrow, getChild_id().duplicate(null, notes), getChild_ty().duplicate(null, notes), child_lcurly, getChild_body().duplicate(null, notes), child_rcurly);
	}
	
	/**
	 * Same children and uniqueness, new origin; nothing is forced.
	 */
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PinstanceDcl(oi, isUnique, child_kwd, child_cl, child_arrow, child_id, child_ty, child_lcurly, child_body, child_rcurly);
	}
	
	/**
	 * Node type is always the plain AGDcl type.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	
	/**
	 * Installs all equations into the shared static tables. It must run before any node of this
	 * production is decorated, because attribute lookups read these slots by Init index and an
	 * unset slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse concatenates "instance ", the constraints, " => ", the class name, a space, the
		// type, a braced body and a closing brace. For constraints "Eq a", class "Ord" and type
		// "a" it gives "instance Eq a => Ord a", a newline, "{", a newline, the body text, a
		// newline and "}".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
				//InstanceDcl.sv:8:16
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new StringCatter(new StringCatter("instance "), new StringCatter((StringCatter)context.childDecorated(i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList), new StringCatter(new StringCatter(" => "), new StringCatter((StringCatter)context.childDecorated(i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new StringCatter(new StringCatter(" "), new StringCatter((StringCatter)context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter("\n{\n"), new StringCatter((StringCatter)context.childDecorated(i_body).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBody), new StringCatter("\n}")))))))));
				}
				//InstanceDcl.sv:8:16
				public final NLocation getSourceLocation() {
					// Each equation object also returns a fixed location in the grammar source
					// through getSourceLocation.
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(8), Integer.valueOf(16), Integer.valueOf(8), Integer.valueOf(95), Integer.valueOf(300), Integer.valueOf(379));
				}
			};
		
		
		// fName is the full name found by resolving the class name as a type. Other equations
		// reuse it for the instance definition, instance contexts, class-name lookups and the
		// warning texts.
		localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
				//InstanceDcl.sv:10:31
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Reads the class-name child's lookupType result and then its fullName, so the
					// value depends on how the name resolved in the environment given to the id
					// child.
					return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
				}
				//InstanceDcl.sv:10:31
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(10), Integer.valueOf(31), Integer.valueOf(10), Integer.valueOf(53), Integer.valueOf(414), Integer.valueOf(436));
				}
			};
		
		// boundVars holds the free type variables of the instance type. They feed the instance
		// definition and the constraint positions, so constraints can refer to them.
		localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
				//InstanceDcl.sv:11:34
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
				}
				//InstanceDcl.sv:11:34
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(11), Integer.valueOf(34), Integer.valueOf(11), Integer.valueOf(50), Integer.valueOf(472), Integer.valueOf(488));
				}
			};
		
		// dcl is the declaration found for the class name. It is decorated as a local, which lets
		// this production give it givenInstanceType and read isClass, superContexts and
		// classMembers from it.
		localAttributes[Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
				//InstanceDcl.sv:12:32
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
				}
				//InstanceDcl.sv:12:32
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(12), Integer.valueOf(32), Integer.valueOf(12), Integer.valueOf(49), Integer.valueOf(522), Integer.valueOf(539));
				}
			};
		
		// Gives dcl the instance's own type, so facts read from dcl, such as its super contexts,
		// are computed for that type.
		localInheritedAttributes[Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() {
				//InstanceDcl.sv:13:26
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Value is the typerep synthesized by the type child, read through the same
					// attrAccessCopy path used for QNameLookup values.
					return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
				}
				//InstanceDcl.sv:13:26
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(13), Integer.valueOf(26), Integer.valueOf(13), Integer.valueOf(36), Integer.valueOf(567), Integer.valueOf(577));
				}
			};
		
		// superContexts folds a list of contexts into one Contexts value. The list is the class's
		// super contexts when the class was found and the instance's own contexts are not a type
		// error, and empty otherwise.
		localAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
				//InstanceDcl.sv:16:4
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// foldContexts is taken from a global and invoked as a factory with one lazy
					// list argument; no named arguments are passed.
					return ((NodeFactory)(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									// only take the class's super contexts when the class was found and the instance contexts are well-typed
									return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)((Decorable)((NodeFactory)(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts)).booleanValue() ? context.localDecorated(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo) : ConsCell.nil;
								}
							})}, null);
				}
				//InstanceDcl.sv:16:4
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(16), Integer.valueOf(4), Integer.valueOf(16), Integer.valueOf(113), Integer.valueOf(625), Integer.valueOf(734));
				}
			};
		
		// The super contexts are resolved in the same environment the body receives, which
		// includes the constraint definitions and the current instance.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
				//InstanceDcl.sv:17:22
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Reads the env the body inherits, that is, the environment built for the body
					// later in this method, rather than this node's own env.
					return context.childDecorated(i_body).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody);
				}
				//InstanceDcl.sv:17:22
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(17), Integer.valueOf(22), Integer.valueOf(17), Integer.valueOf(30), Integer.valueOf(758), Integer.valueOf(766));
				}
			};
		
		// config is passed through unchanged from this AGDcl.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
				//InstanceDcl.sv:18:25
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
				}
				//InstanceDcl.sv:18:25
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(18), Integer.valueOf(25), Integer.valueOf(18), Integer.valueOf(35), Integer.valueOf(793), Integer.valueOf(803));
				}
			};
		
		// grammarName is passed through unchanged.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
				//InstanceDcl.sv:19:30
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
				}
				//InstanceDcl.sv:19:30
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(19), Integer.valueOf(30), Integer.valueOf(19), Integer.valueOf(45), Integer.valueOf(835), Integer.valueOf(850));
				}
			};
		
		// compiledGrammars is passed through unchanged.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
				//InstanceDcl.sv:20:35
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
				}
				//InstanceDcl.sv:20:35
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(20), Integer.valueOf(35), Integer.valueOf(20), Integer.valueOf(55), Integer.valueOf(887), Integer.valueOf(907));
				}
			};
		
		// myFlow is the grammarFlowTypes of the first entry found by searching the compiled
		// grammars for this grammar's name.
		localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_23_8_myFlow__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
				//InstanceDcl.sv:23:38
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
									//InstanceDcl.sv:23:38
									public final Object eval() {
										// The search runs lazily inside a thunk, so it happens
										// only when head forces the list.
										return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
									}
								})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
				}
				//InstanceDcl.sv:23:38
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(23), Integer.valueOf(38), Integer.valueOf(23), Integer.valueOf(113), Integer.valueOf(966), Integer.valueOf(1041));
				}
			};
		
		// myProds uses the same search as myFlow but reads productionFlowGraphs. Both locals feed
		// myFlowGraph.
		localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_24_8_myProds__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
				//InstanceDcl.sv:24:46
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
									//InstanceDcl.sv:24:46
									public final Object eval() {
										return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
									}
								})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
				}
				//InstanceDcl.sv:24:46
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(24), Integer.valueOf(46), Integer.valueOf(24), Integer.valueOf(125), Integer.valueOf(1089), Integer.valueOf(1168));
				}
			};
		
		// myFlowGraph builds an anonymous flow graph from the body's flow definitions, this node's
		// env, and the myProds and myFlow locals, all passed lazily.
		localAttributes[Init.silver_compiler_definition_core_InstanceDcl_sv_26_8_myFlowGraph__ON__silver_compiler_definition_core_instanceDcl] = new Lazy() {
				//InstanceDcl.sv:26:41
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_body, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_InstanceBody), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_24_8_myProds__ON__silver_compiler_definition_core_instanceDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_23_8_myFlow__ON__silver_compiler_definition_core_instanceDcl));
				}
				//InstanceDcl.sv:26:41
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(26), Integer.valueOf(41), Integer.valueOf(26), Integer.valueOf(105), Integer.valueOf(1212), Integer.valueOf(1276));
				}
			};
		
		// The frame given to superContexts is a global expression context. It combines fName, the
		// folded contexts the body receives as frameContexts, the instance type, myFlowGraph and
		// the grammar name.
		localInheritedAttributes[Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
				//InstanceDcl.sv:27:24
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new PglobalExprContext(false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									// frameContexts is folded into a Contexts value lazily, so the
									// body's inherited list is read only when the frame's contexts
									// are needed.
									return ((NodeFactory)(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return context.childDecorated(i_body).inherited(Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody);
												}
											})}, null);
								}
							}), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(Init.silver_compiler_definition_core_InstanceDcl_sv_26_8_myFlowGraph__ON__silver_compiler_definition_core_instanceDcl), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
				}
				//InstanceDcl.sv:27:24
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(27), Integer.valueOf(24), Integer.valueOf(27), Integer.valueOf(138), Integer.valueOf(1302), Integer.valueOf(1416));
				}
			};
		
		// Creates the defs collection slot the first time any equation needs it. setBase then
		// installs this production's base value on that shared slot.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
				//InstanceDcl.sv:29:14
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// defs is a one-element list holding the instance definition. That definition
					// carries the grammar, the name location, fName, boundVars, the constraint
					// contexts, the typerep and the members the body defines.
					return new ConsCell(new Thunk(new Thunk.Evaluable() {
								//InstanceDcl.sv:29:14
								public final Object eval() {
									return PinstDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(i_body, Init.silver_compiler_definition_env_definedMembers__ON__silver_compiler_definition_core_InstanceBody));
								}
							}), ConsCell.nil);
				}
				//InstanceDcl.sv:29:14
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(29), Integer.valueOf(14), Integer.valueOf(29), Integer.valueOf(116), Integer.valueOf(1433), Integer.valueOf(1535));
				}
			});
		// Creates the errors collection slot if needed. The same null check is repeated before
		// each addPiece so that all pieces land on one shared collection.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
				//InstanceDcl.sv:31:16
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// First error piece: whatever errors the class-name lookup produced, for
					// example for a name that does not resolve.
					return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
				}
				//InstanceDcl.sv:31:16
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(31), Integer.valueOf(16), Integer.valueOf(31), Integer.valueOf(36), Integer.valueOf(1554), Integer.valueOf(1574));
				}
			});
		// Second error piece: checks that the resolved name names a class.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
				//InstanceDcl.sv:33:4
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The "is not a type class" error is only raised when the name was found, so
					// an unknown name gets just the lookup error added above and not this
					// one as well.
					return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)context.localDecorated(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													// Message is the class name as written followed by "
													// is not a type class.", reported at the class-name
													// child.
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), new StringCatter(" is not a type class.")}, null);
												}
											}));
								}
							}), ConsCell.nil) : ConsCell.nil;
				}
				//InstanceDcl.sv:33:4
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(33), Integer.valueOf(4), Integer.valueOf(34), Integer.valueOf(64), Integer.valueOf(1596), Integer.valueOf(1707));
				}
			});
		// Third error piece: reports overlapping instances when the instance type is not an error
		// type and more than one instance of fName for that type is found in env. A count of two
		// gives the error; a count of zero or one gives nothing.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
				//InstanceDcl.sv:36:4
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The typerep is decorated with no inherited attributes just to read isError.
					// The instance lookup runs only when that check passes, because &&
					// short-circuits.
					return !((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type)).booleanValue() && ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return PgetInstanceDcl.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
								}
							})}, null)).intValue() > 1 ? new ConsCell(new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_id), new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													// Builds "Overlapping instances exist for " followed
													// by the class name, a space and the type, using
													// unparsed text from the id and ty children.
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Overlapping instances exist for "), new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" "), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
																				}
																			})}, null);
																}
															})}, null);
												}
											}));
								}
							}), ConsCell.nil) : ConsCell.nil;
				}
				//InstanceDcl.sv:36:4
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(36), Integer.valueOf(4), Integer.valueOf(38), Integer.valueOf(11), Integer.valueOf(1729), Integer.valueOf(1921));
				}
			});
		// Fourth piece: orphan warnings, added to the errors collection through PwrnFromOrigin.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
				//InstanceDcl.sv:40:4
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Warns about orphaned instances; a skolem instance type is checked as a default instance.
					return new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									// matchExpr is the instance typerep, shared by the skolem
									// branch and the general check so both inspect the same type.
									final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
												public final Object eval() {
													return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
												}
											});
									return new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
											// matchFail holds the general check. It runs when the
											// scrutinee is not a skolem and has no forward, or
											// when the skolem branch's condition is false.
											final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
															return new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:InstanceDcl.sv:40:4\n"));
																		}
																	});
																	// Warns only when the class was found and the
																	// current grammar is not exported by any grammar in
																	// the list: the class's source grammar followed by
																	// the source grammars of every type declaration
																	// found for the instance type's name.
																	return ((Boolean)new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			final Thunk t = new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return matchExpr.eval();
																				}
																			});
																			return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !PisExportedBy.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new ConsCell(new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					// Takes the undecorated TypeDclInfo behind the dcl
																					// local and reads its sourceGrammar annotation.
																					return ((AsourceGrammar)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl)))).getAnno_silver_compiler_definition_env_sourceGrammar();
																				}
																			}), new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					// Maps each declaration found for the type's name to
																					// its source grammar. An empty lookup leaves only
																					// the class's grammar in the list.
																					return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<StringCatter>() {
																								public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																									return ((AsourceGrammar)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_env_sourceGrammar();
																								}
																								public final TypeRep getType() {
																									// The mapping function's type is TypeDclInfo to
																									// String.
																									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")), new BaseTypeRep("String"));
																								}
																								public final String toString() {
																									return "lambda at silver:compiler:definition:core:InstanceDcl.sv:48:35";
																								}
																							}, new Thunk(new Thunk.Evaluable() {
																								public final Object eval() {
																									return PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
																												public final Object eval() {
																													// The typerep is decorated with no inherited
																													// attributes only to read typeName, which is then
																													// looked up in env.
																													return ((Decorable)t.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
																												}
																											}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
																								}
																							})}, null);
																				}
																			})), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)).booleanValue();
																		}
																	}).eval()).booleanValue() ? new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			final Thunk t = new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return matchExpr.eval();
																				}
																			});
																			// Result is a one-element list with a warning whose
																			// origin is this node.
																			return new ConsCell(new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable() {
																								public final Object eval() {
																									// Message is "Orphaned instance declaration for ",
																									// then fName, a space and the pretty-printed
																									// instance type.
																									return new StringCatter(new StringCatter("Orphaned instance declaration for "), new StringCatter((StringCatter)context.localAsIs(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), new StringCatter(new StringCatter(" "), PprettyType.invoke(new OriginContext(context.getNode(), null), t))));
																								}
																							}));
																				}
																			}), ConsCell.nil);
																		}
																	}).eval() : ConsCell.nil;
																}
															}).eval();
														}
													});
											// Matches the decorated instance type against
											// skolemType. When the node is not a skolem but
											// forwards, the loop retries on its forward, so a type
											// that forwards to a skolem matches on a later pass. A
											// non-forwarding non-skolem falls through to
											// matchFail.
											return new PatternLazy<DecoratedNode, ConsCell>() {
												public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
													while (true) {
														final DecoratedNode scrutinee = scrutineeIter;
														Node scrutineeNode = scrutinee.getNode();
														if (scrutineeNode instanceof PskolemType) {
															new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	return (NTyVar)scrutinee.childAsIs(0);
																}
															});
															return (ConsCell)new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	final Thunk defaultFail = new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			return matchFail.eval();
																		}
																	});
																	// The default-instance case checks exportation only
																	// against the class's own grammar; the list passed
																	// has just that one element. A false result defers
																	// to defaultFail, which runs matchFail.
																	return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !PisExportedBy.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new ConsCell(new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			return ((AsourceGrammar)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl)))).getAnno_silver_compiler_definition_env_sourceGrammar();
																		}
																	}), ConsCell.nil), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							// Message is "Orphaned default instance declaration
																							// for " followed by fName. No type is printed
																							// because the type is a skolem variable.
																							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Orphaned default instance declaration for "), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl)}, null);
																						}
																					}));
																		}
																	}), ConsCell.nil) : defaultFail.eval();
																}
															}).eval();
														}
														if (!scrutineeIter.getNode().hasForward()) {
															return (ConsCell)matchFail.eval();
														}
														scrutineeIter = scrutineeIter.forward();
													}
												}
											}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
										}
									}).eval();
								}
							}).eval();
				}
				//InstanceDcl.sv:40:4
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(40), Integer.valueOf(4), Integer.valueOf(52), Integer.valueOf(7), Integer.valueOf(1943), Integer.valueOf(2650));
				}
			});
		
		// The constraint list learns its position: an instance position built from an instance
		// context of fName and the typerep, together with boundVars and the grammar name.
		childInheritedAttributes[i_cl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
				//InstanceDcl.sv:54:21
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new PinstancePos(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PinstContext(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceDcl), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl));
				}
				//InstanceDcl.sv:54:21
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(54), Integer.valueOf(21), Integer.valueOf(54), Integer.valueOf(106), Integer.valueOf(2676), Integer.valueOf(2761));
				}
			};
		
		((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_instanceDcl]).setBase(new Lazy() {
				//InstanceDcl.sv:57:17
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// headPreDefs' base is the empty list. The scope it builds for the constraint
					// list therefore adds no names unless other pieces extend the collection.
					return ConsCell.nil;
				}
				//InstanceDcl.sv:57:17
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(57), Integer.valueOf(17), Integer.valueOf(57), Integer.valueOf(19), Integer.valueOf(2834), Integer.valueOf(2836));
				}
			});
		
		((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl]).setBase(new Lazy() {
				//InstanceDcl.sv:60:14
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// headDefs' base is the definitions the constraint list synthesizes.
					return context.childDecorated(i_cl).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList);
				}
				//InstanceDcl.sv:60:14
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(60), Integer.valueOf(14), Integer.valueOf(60), Integer.valueOf(21), Integer.valueOf(2903), Integer.valueOf(2910));
				}
			});
		((CollectionAttribute)localAttributes[Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl]).addPiece(new Lazy() {
				//InstanceDcl.sv:61:14
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Adds a current-instance definition (grammar, name location, fName, typerep)
					// to headDefs. The base comes first in the collection and this piece follows
					// it.
					return new ConsCell(new Thunk(new Thunk.Evaluable() {
								//InstanceDcl.sv:61:14
								public final Object eval() {
									return PcurrentInstDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_id, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_instanceDcl), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
								}
							}), ConsCell.nil);
				}
				//InstanceDcl.sv:61:14
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(61), Integer.valueOf(14), Integer.valueOf(61), Integer.valueOf(78), Integer.valueOf(2926), Integer.valueOf(2990));
				}
			});
		
		// The id and ty children read this same env back from the constraint list, so the class
		// name, the type and the constraints all resolve in one scope.
		childInheritedAttributes[i_cl][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
				//InstanceDcl.sv:63:11
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The constraint list is checked in a new scope made of headPreDefs over the
					// enclosing environment. headPreDefs starts empty (its base, above), so only other
					// contributions to that collection add names here.
					return new PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headPreDefs__ON__silver_compiler_definition_core_instanceDcl), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
				}
				//InstanceDcl.sv:63:11
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(63), Integer.valueOf(11), Integer.valueOf(63), Integer.valueOf(44), Integer.valueOf(3006), Integer.valueOf(3039));
				}
			};
		
		childInheritedAttributes[i_id][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
				//InstanceDcl.sv:64:11
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Class name resolves in the constraint list's inherited env rather than
					// directly in this node's env.
					return context.childDecorated(i_cl).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
				}
				//InstanceDcl.sv:64:11
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(64), Integer.valueOf(11), Integer.valueOf(64), Integer.valueOf(17), Integer.valueOf(3052), Integer.valueOf(3058));
				}
			};
		
		childInheritedAttributes[i_ty][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
				//InstanceDcl.sv:65:11
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Instance type resolves in the same scope as the class name, so its type
					// variables and names agree with the constraints.
					return context.childDecorated(i_cl).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
				}
				//InstanceDcl.sv:65:11
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(65), Integer.valueOf(11), Integer.valueOf(65), Integer.valueOf(17), Integer.valueOf(3071), Integer.valueOf(3077));
				}
			};
		
		// The body's env is built in layers. At the bottom is the constraint list's env, then a
		// new scope of headDefs (the constraints' definitions plus the current instance), then the
		// occurs facts the constraints declare.
		childInheritedAttributes[i_body][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
				//InstanceDcl.sv:67:13
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new PoccursEnv(false, context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList), new PnewScopeEnv(false, context.localAsIsLazy(Init.silver_compiler_definition_core_headDefs__ON__silver_compiler_definition_core_instanceDcl), new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
											return context.childDecorated(i_cl).inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList);
										}
									})));
				}
				//InstanceDcl.sv:67:13
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(67), Integer.valueOf(13), Integer.valueOf(67), Integer.valueOf(68), Integer.valueOf(3095), Integer.valueOf(3150));
				}
			};
		
		// Body gets the class's full name, the same value as the fName local.
		childInheritedAttributes[i_body][Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
				//InstanceDcl.sv:68:19
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
				}
				//InstanceDcl.sv:68:19
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(68), Integer.valueOf(19), Integer.valueOf(68), Integer.valueOf(41), Integer.valueOf(3171), Integer.valueOf(3193));
				}
			};
		
		// Body gets the instance typerep, the same one given to dcl as givenInstanceType.
		childInheritedAttributes[i_body][Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
				//InstanceDcl.sv:69:22
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
				}
				//InstanceDcl.sv:69:22
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(69), Integer.valueOf(22), Integer.valueOf(69), Integer.valueOf(32), Integer.valueOf(3217), Integer.valueOf(3227));
				}
			};
		
		// Body gets the class's members only when the name was found. An unknown class therefore
		// yields an empty member list instead of reading members from a failed lookup.
		childInheritedAttributes[i_body][Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
				//InstanceDcl.sv:70:30
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((Boolean)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_id).synthesized(Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? context.localDecorated(Init.silver_compiler_definition_core_dcl__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo) : ConsCell.nil;
				}
				//InstanceDcl.sv:70:30
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(70), Integer.valueOf(30), Integer.valueOf(70), Integer.valueOf(82), Integer.valueOf(3260), Integer.valueOf(3312));
				}
			};
		
		// frameContexts appends the instance's own constraints after the superclass contexts using
		// list append. For example, a superclass context Eq a and an instance constraint Show a
		// give [Eq a, Show a].
		childInheritedAttributes[i_body][Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody] = new Lazy() {
				//InstanceDcl.sv:71:23
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// List Semigroup built from Alt_List. Both operands are lazy, so superContexts
					// is computed only when the list is forced.
					return new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return context.localDecorated(Init.silver_compiler_definition_core_superContexts__ON__silver_compiler_definition_core_instanceDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts);
								}
							}), context.childDecoratedSynthesizedLazy(i_cl, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList)}, null);
				}
				//InstanceDcl.sv:71:23
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/InstanceDcl.sv"), Integer.valueOf(71), Integer.valueOf(23), Integer.valueOf(71), Integer.valueOf(60), Integer.valueOf(3337), Integer.valueOf(3374));
				}
			};
		
		
			}
}
