/*
 * Represents one statement that defines a synthesized attribute, with children dl, attr and e, and
 * it does its work by forwarding rather than by its own equations. The three children are stored
 * as given and forced only when a getter reads them. Decoration looks up equations by index in
 * static tables that every instance shares, so initProductionAttributeDefinitions must fill those
 * tables before any instance is decorated. evalForward reads the local error list that those
 * equations compute from e. If the list is empty, the node forwards to a PsynthesizedAttributeDef;
 * otherwise it forwards to an error attribute definition that carries the errors. Prodleton builds
 * instances from ASTs by reflection, and Factory builds them from a plain child array.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PrestrictedSynAttributeDef extends NProductionStmt { 

	/**
	 * Child slot indices used by getChild, childDecoratedLazy and the childInheritedAttributes
	 * rows; the count of 3 is i_e + 1.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	/**
	 * Child names in slot order, returned by Prodleton.getChildNames.
	 */
	public static final String[] childNames = 
		{
			"dl", "attr", "e"
		};

	/**
	 * Type names in slot order: the two decorated children carry null, and only e, which is taken
	 * undecorated, has a name.
	 */
	public static final String[] childTypes = 
		{
			null, null, "silver:compiler:definition:core:Expr"
		};

	/**
	 * Number of local attribute slots, taken from Init; it sizes every local table declared below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef;
	public static final String[] occurs_local = new String[PrestrictedSynAttributeDef.num_local_attrs];
	/**
	 * Equations indexed by the synthesized-attribute index of ProductionStmt and shared by all
	 * instances, so each equation reaches its node through the DecoratedNode context rather than
	 * through instance fields.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child, each sized in the static block by that child's inherited-attribute count;
	 * only row i_e receives equations in initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[PrestrictedSynAttributeDef.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PrestrictedSynAttributeDef.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PrestrictedSynAttributeDef.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PrestrictedSynAttributeDef.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PrestrictedSynAttributeDef.num_local_attrs];
	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PrestrictedSynAttributeDef.num_local_attrs];
	static {
		// These rows must exist before initProductionAttributeDefinitions writes into
		// childInheritedAttributes[2]; writing into a null row would throw NullPointerException.
		childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Each child field holds the value as it was passed in until its getter runs; after that it
	 * holds the demanded result, which getChildLazy then returns.
	 */
	private Object child_dl;
	private Object child_attr;
	private Object child_e;
	/**
	 * Stores the children without demanding them, so building a node evaluates none of its
	 * subtrees.
	 */
	public PrestrictedSynAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;




	}
	/**
	 * Convenience overloads: a missing isUniqueInvocation defaults to false and a missing origin
	 * defaults to null.
	 */
	public PrestrictedSynAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {this(origin, false, c_dl, c_attr, c_e);}
	public PrestrictedSynAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {this(null, isUniqueInvocation, c_dl, c_attr, c_e);}
	public PrestrictedSynAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {this(null, c_dl, c_attr, c_e);}
	
	public final DecoratedNode getChild_dl() {
		// Demands the stored value and casts it; a value that is not a DecoratedNode fails with
		// ClassCastException.
		final DecoratedNode result = (DecoratedNode)Util.demand(child_dl);
		// Writing the result back lets later calls, and getChildLazy, see the demanded value
		// instead of demanding it again.
		child_dl = result;
		return result;
	}
	
	public final DecoratedNode getChild_attr() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	
	public final NExpr getChild_e() {
		// Same pattern as the other getters, but e is expected as an undecorated NExpr.
		final NExpr result = (NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public final PrestrictedSynAttributeDef updateAnnos(final Object[] annos) {
		// With assertions enabled, a node built as unique may not be copied this way.
		assert !isUnique;
		if (annos == null) {
			return this; // short-circuit if we're not actually updating anything
		}
		// The production declares no annotations, so only an empty array is accepted; the copy
		// keeps the origin and the children as stored, and the four-argument constructor resets
		// isUnique to false.
		assert annos.length == 0;
		return new PrestrictedSynAttributeDef(this.origin, child_dl, child_attr, child_e);
	}
	/**
	 * All three slots are decorable; any other index gives false.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			case 1:
				return true;
			case 2:
				return true;
			default:
				return false;
		}
	}
	
	/**
	 * Goes through the getters, so reading a child demands and caches it; an index outside 0..2
	 * gives null instead of throwing.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_dl();
			case 1:
				return this.getChild_attr();
			case 2:
				return this.getChild_e();
			default:
				return null;
		}
	}
	
	/**
	 * Returns the raw stored value without demanding it, so callers may get either the value
	 * passed in or the cached result.
	 */
	@Override public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return child_dl;
			case 1:
				return child_attr;
			case 2:
				return child_e;
			default:
				return null;
		}
	}
	
	/**
	 * No child has its own decoration site, so every index gives null.
	 */
	@Override public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return PrestrictedSynAttributeDef.i_e + 1;
	}
	
	/**
	 * The index is not range-checked: an out-of-range index throws ArrayIndexOutOfBoundsException,
	 * and a slot that received no equation gives null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return PrestrictedSynAttributeDef.synthesizedAttributes[index];
	}
	
	
	
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PrestrictedSynAttributeDef.localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PrestrictedSynAttributeDef.childInheritedAttributes[key];
	}
	
	
	
	
	
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The undecorated form comes from the forward parent of the context rather than from this
		// node's own children.
		return context.getForwardParent().undecorate();
	}
	
	
	// We have a forward equation.
	@Override
	public boolean hasForward() {
		return true;
	}
	
	
	
	/*
	 * Forwards to a plain synthesized attribute definition when the local
	 * error list is empty, otherwise to an error attribute definition
	 * carrying those errors.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Pnull's Boolean result picks the branch. For example, if the error list is empty, the
		// node becomes a PsynthesizedAttributeDef built from dl and attr as already-decorated
		// lazies. In both branches e is wrapped in an NExpr.DecorationSiteWrapper inside a Thunk,
		// so it is decorated only when the forward needs it. The error branch calls the
		// PerrorAttributeDef factory through DispatchNodeFactory twice: first with the error list,
		// then with the three children. Finally duplicateForForwarding records the current node as
		// the redex of the result.
		return (Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_201_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef)).booleanValue() ? new PsynthesizedAttributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk(new Thunk.Evaluable<Object>() {@Override public final Object eval() {return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));}})) : new common.DispatchNodeFactory<NProductionStmt>(silver.compiler.definition.core.PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_201_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef)}, null).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(i_dl), context.childDecoratedLazy(i_attr), new Thunk(new Thunk.Evaluable<Object>() {@Override public final Object eval() {return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_e));}})}, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:206:4");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared table as is; initProductionAttributeDefinitions writes no entries
		// into it.
		return PrestrictedSynAttributeDef.forwardInheritedAttributes;
	}







	@Override
	public boolean getLocalIsForward(final int key) {
		// The key must be below num_local_attrs; the same bound applies to every local-table
		// getter that follows.
		return PrestrictedSynAttributeDef.localIsForward[key];
	}





	@Override
	public boolean isLocalDecorable(final int key) {
		return PrestrictedSynAttributeDef.localDecorable[key];
	}





	@Override
	public Lazy getLocal(final int key) {
		// Only the local error-list slot receives an equation in
		// initProductionAttributeDefinitions.
		return PrestrictedSynAttributeDef.localAttributes[key];
	}





	@Override
	public Lazy getLocalDecSite(final int key) {
		return PrestrictedSynAttributeDef.localDecSites[key];
	}












	@Override
	public final int getNumberOfLocalAttrs() {
		return PrestrictedSynAttributeDef.num_local_attrs;
	}












	@Override
	public final String getNameOfLocalAttr(final int index) {
		// Reads occurs_local, which initProductionAttributeDefinitions does not fill.
		return PrestrictedSynAttributeDef.occurs_local[index];
	}

	@Override
	public String getName() {
		// The same full name is returned by Prodleton.getName and Factory.toString.
		return "silver:compiler:extension:implicit_monads:restrictedSynAttributeDef";
	}

	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records this node alone. Either way the notes are attached.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only e is duplicated recursively, with a null redex and the same notes; dl and attr are
		// reused exactly as stored, and isUnique is carried over.
		return new PrestrictedSynAttributeDef(oi, isUnique, child_dl, child_attr, getChild_e().duplicate(null, notes));
	}

	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Keeps all three children as stored, along with isUnique, and replaces only the origin.
		return new PrestrictedSynAttributeDef(oi, isUnique, child_dl, child_attr, child_e);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	
	/**
	 * Single shared runtime-type descriptor, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PrestrictedSynAttributeDef> prodleton = new Prodleton();
	
	@Override
	public RTTIManager.Prodleton<PrestrictedSynAttributeDef> getProdleton() { return prodleton; } 
	/**
	 * Runtime type support: rebuilding a node from an AST, building one directly from arrays, and
	 * describing its signature.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrestrictedSynAttributeDef> {
		@Override
		public PrestrictedSynAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in a fixed order: annotation arrays of equal length, a result type that
			// unifies with ProductionStmt, exactly three children, and then no annotations.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedSynAttributeDef AST.");
			}
			// For example, an AST with two children throws "expected 3 child(ren), but got 2.".
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynAttributeDef expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
			// The expected array is empty, so Arrays.equals passes only when annotationNames is
			// empty too.
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// dl and attr are reified as decorated types and e as a plain Expr, matching the
			// factory signature.
			Object c_dl = null;
			try {
				c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
			} catch (final SilverException silverExceptionForChild) {
				// The wrapper records the production name, the child name, the child count and the
				// index of the child that failed, so a failure deep in a child can be traced.
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynAttributeDef", "dl", 3, 0, silverExceptionForChild);
			}
			Object c_attr = null;
			try {
				c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (final SilverException silverExceptionForChild) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynAttributeDef", "attr", 3, 1, silverExceptionForChild);
			}
			Object c_e = null;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final SilverException silverExceptionForChild) {
				throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynAttributeDef", "e", 3, 2, silverExceptionForChild);
			}
			// The origin marks the node as built by reification and keeps the rules that were
			// used.
			return new PrestrictedSynAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
		}
		@Override
		public PrestrictedSynAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			// Takes the first three entries in slot order; annos are ignored, and an array with
			// fewer than three entries throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_dl = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			// Built with a null origin and isUniqueInvocation false.
			return new PrestrictedSynAttributeDef(c_dl, c_attr, c_e);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:restrictedSynAttributeDef";
		}
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text that matches the child types and the result type checked in reify.
			return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PrestrictedSynAttributeDef.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PrestrictedSynAttributeDef.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PrestrictedSynAttributeDef.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PrestrictedSynAttributeDef.childInheritedAttributes;
		}
	}
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	/**
	 * Plain construction entry point, also reached through factory lookups such as the one
	 * evalForward makes for the error definition.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() { super(); }
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Marks the node as a unique invocation and takes its origin from originCtx;
			// annotations are ignored, and children must hold at least three entries.
			return new PrestrictedSynAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried three-argument function type: decorated DefLHS, then decorated
			// QNameAttrOccur, then Expr, giving ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:restrictedSynAttributeDef";
		}
	}
	
	/**
	 * Fills the shared static tables once; getSynthesized, getLocal and the child-row lookups
	 * index into them, so decoration before this runs would find null equations.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is built as dl.unparse, ".", attr.unparse, " = ", e.unparse and ";" through
		// nested String appends, with each later part inside a Thunk so it is evaluated only when
		// needed. For example, parts "top", "value" and "x" give "top.value = x;".
		PrestrictedSynAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("."), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter(" = "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
					}
				})}, null);
						}
				})}, null);
						}
				})}, null);
						}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Reports the source span this equation is attributed to; the other equations
				// below do the same for their own spans.
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(187), Integer.valueOf(16), Integer.valueOf(187), Integer.valueOf(78), Integer.valueOf(6469), Integer.valueOf(6531));
			}
		};
		// e receives grammarName unchanged from this statement's own inherited value.
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616));
			}
		};
		// compiledGrammars also passes through unchanged, as do config, frame, env, flowEnv and
		// finalSubst in the equations that follow.
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616));
			}
		};
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616));
			}
		};
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616));
			}
		};
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616));
			}
		};
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616));
			}
		};
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616));
			}
		};
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// downSubst passes through unchanged too, so e starts from the substitution the
				// statement received.
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(190), Integer.valueOf(16), Integer.valueOf(190), Integer.valueOf(29), Integer.valueOf(6634), Integer.valueOf(6647));
			}
		};
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// e is given nothing as its decoration-site vertex info.
				return new silver.core.Pnothing(false);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(191), Integer.valueOf(24), Integer.valueOf(191), Integer.valueOf(33), Integer.valueOf(6673), Integer.valueOf(6682));
			}
		};
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// e is not treated as always decorated.
				return false;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(192), Integer.valueOf(22), Integer.valueOf(192), Integer.valueOf(27), Integer.valueOf(6706), Integer.valueOf(6711));
			}
		};
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// e is given nothing as its application decoration-site vertex info as well.
				return new silver.core.Pnothing(false);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(193), Integer.valueOf(27), Integer.valueOf(193), Integer.valueOf(36), Integer.valueOf(6740), Integer.valueOf(6749));
			}
		};
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// e receives an empty list of dispatch flow dependencies.
				return common.ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(194), Integer.valueOf(23), Integer.valueOf(194), Integer.valueOf(25), Integer.valueOf(6774), Integer.valueOf(6776));
			}
		};
		PrestrictedSynAttributeDef.childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// e is decorated as a root.
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(195), Integer.valueOf(13), Integer.valueOf(195), Integer.valueOf(17), Integer.valueOf(6791), Integer.valueOf(6795));
			}
		};
		PrestrictedSynAttributeDef.synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// This statement reports that it contains no pluck.
				return false;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(197), Integer.valueOf(22), Integer.valueOf(197), Integer.valueOf(27), Integer.valueOf(6820), Integer.valueOf(6825));
			}
		};
		// The collection object is created only if the slot is empty, so an object already in
		// place, along with anything added to it, is kept. If the slot holds some other Lazy, the
		// cast below throws ClassCastException.
		if (PrestrictedSynAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			PrestrictedSynAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)PrestrictedSynAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				// The base value of forwardExpr is the empty list.
				return common.ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(198), Integer.valueOf(21), Integer.valueOf(198), Integer.valueOf(23), Integer.valueOf(6848), Integer.valueOf(6850));
			}
		});
		// Same create-if-absent step as for forwardExpr; returnExpr also gets an empty base list.
		if (PrestrictedSynAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			PrestrictedSynAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)PrestrictedSynAttributeDef.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return common.ConsCell.nil;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(199), Integer.valueOf(20), Integer.valueOf(199), Integer.valueOf(22), Integer.valueOf(6872), Integer.valueOf(6874));
			}
		});
		// The local error list is built by PbuildExplicitAttrErrors from e's
		// notExplicitAttributes; evalForward reads this slot through localAsIsLazy to choose its
		// branch.
		PrestrictedSynAttributeDef.localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_201_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return (PbuildExplicitAttrErrors.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(203), Integer.valueOf(5), Integer.valueOf(203), Integer.valueOf(53), Integer.valueOf(6973), Integer.valueOf(7021));
			}
		};
	}

}
