/*
 * Defines the tree node for a definition left-hand side that names a child q together with an
 * attribute attr, and the equations computed on it. initProductionAttributeDefinitions fills
 * static per-production tables with lazy equations, and the runtime finds them by attribute key
 * through getSynthesized, getLocal and the related accessors, evaluating each against a
 * DecoratedNode context. The equations read the two decorated children and the inherited
 * defLHSattr. They share the local existingProblems, which suppresses an error check once a lookup
 * has already failed, and they add pieces to the errors collection. Factory builds instances from
 * runtime calls and Prodleton rebuilds them from reified ASTs.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PprettyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PchildTransAttrDefLHS extends NDefLHS {
	/**
	 * Positions of the two children. getChild, getChildLazy, isChildDecorable and the equations
	 * all index by these, so they must match the order in childNames and in the constructor
	 * arguments.
	 */
	public static final int i_q = 0;
	public static final int i_attr = 1;
	public static final String[] childNames = {"q","attr"};
	public static final String[] childTypes = {null,null};
	/**
	 * Sized from a count kept in Init, so every local-attribute table below has this one length
	 * and is indexed by the local keys such as existingProblems and ty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_childTransAttrDefLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the inherited num_syn_attrs constant. Entries for attributes with no equation here
	 * stay null, and getSynthesized returns that null unchanged.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, filled in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized to the inherited-attribute count of that child's nonterminal, so
		// inherited equations for q and attr are indexed by the keys of QName and QNameAttrOccur
		// respectively.
		childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}
	
	/**
	 * Installs this production's equations into the static tables, and the accessors below only
	 * read those arrays, so the equations exist only after this has run. Each Lazy is evaluated
	 * later, on demand, with the DecoratedNode being queried as its context; getSourceLocation
	 * reports where the equation was written.
	 */
	static void initProductionAttributeDefinitions() {
		// profile 1 origin "../grammars/silver/compiler/definition/core/ProductionBody.sv" beginLine 571 beginColumn 13 endLine 571 endColumn 19 startOffset 19661 endOffset 19667
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// name is passed straight through from the decorated q child.
				return context.childDecorated(PchildTransAttrDefLHS.i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName); 
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(571), Integer.valueOf(13), Integer.valueOf(571), Integer.valueOf(19), Integer.valueOf(19661), Integer.valueOf(19667));
			}
		};
		// profile 1 origin "../grammars/silver/compiler/definition/core/ProductionBody.sv" beginLine 572 beginColumn 16 endLine 572 endColumn 47 startOffset 19685 endOffset 19716
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Joins the two children's unparse strings with a dot: if q unparses as x and attr
				// as a, the result is x.a. The first error message reuses this text.
				return new StringCatter(((StringCatter)(context.childDecorated(PchildTransAttrDefLHS.i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName))), new StringCatter(new StringCatter("."), ((StringCatter)(context.childDecorated(PchildTransAttrDefLHS.i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur))))); 
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(572), Integer.valueOf(16), Integer.valueOf(572), Integer.valueOf(47), Integer.valueOf(19685), Integer.valueOf(19716));
			}
		};
		// profile 1 origin "../grammars/silver/compiler/definition/core/ProductionBody.sv" beginLine 573 beginColumn 14 endLine 573 endColumn 99 startOffset 19732 endOffset 19817
		synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// True only when existingProblems is false, attr's declaration is synthesized, and
				// the inherited defLHSattr's declaration is inherited. The && chain stops at the
				// first false, so each declaration is decorated and queried only when every
				// earlier test has passed.
				return !((Boolean)(context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_575_8_existingProblems__ON__silver_compiler_definition_core_childTransAttrDefLHS))).booleanValue() && ((Boolean)(((Decorable)(context.childDecorated(PchildTransAttrDefLHS.i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo))).booleanValue() && ((Boolean)(((Decorable)(((DecoratedNode)(context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo))).booleanValue(); 
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(573), Integer.valueOf(14), Integer.valueOf(573), Integer.valueOf(99), Integer.valueOf(19732), Integer.valueOf(19817));
			}
		};
		// profile 1 origin "../grammars/silver/compiler/definition/core/ProductionBody.sv" beginLine 575 beginColumn 38 endLine 575 endColumn 97 startOffset 19860 endOffset 19919
		localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_575_8_existingProblems__ON__silver_compiler_definition_core_childTransAttrDefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// True if the inherited defLHSattr was not found, attr was not found, or this
				// node's own typerep is an error type. The || chain stops at the first true, so
				// typerep, which comes from attr, is inspected only when both lookups succeeded;
				// it is decorated here with no inherited attributes.
				return !((Boolean)(((DecoratedNode)(context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() || !((Boolean)(context.childDecorated(PchildTransAttrDefLHS.i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() || ((Boolean)(((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy((NType)(context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type))).booleanValue(); 
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(575), Integer.valueOf(38), Integer.valueOf(575), Integer.valueOf(97), Integer.valueOf(19860), Integer.valueOf(19919));
			}
		};
		// The errors collection is created on first use, so a piece can be added whichever
		// equation registers first.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		}
		// profile 1 origin "../grammars/silver/compiler/definition/core/ProductionBody.sv" beginLine 578 beginColumn 4 endLine 581 endColumn 11 startOffset 19942 endOffset 20168
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Yields an empty list when existingProblems holds, so no further error is added
				// on top of a failed lookup. Otherwise, if defLHSattr's declaration is not
				// inherited, it yields one error, built lazily in a Thunk and placed at
				// defLHSattr's origin. For a defLHSattr named foo and an unparse of x.a, the
				// message reads Attribute 'foo' is not inherited and cannot be defined on 'x.a'.
				return ((Boolean)(context.localAsIs(Init.silver_compiler_definition_core_ProductionBody_sv_575_8_existingProblems__ON__silver_compiler_definition_core_childTransAttrDefLHS))).booleanValue() ? ConsCell.nil : ((Boolean)(!((Boolean)(((Decorable)(((DecoratedNode)(context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo))).booleanValue())).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new StringCatter(new StringCatter("Attribute '"), new StringCatter(((StringCatter)(((DecoratedNode)(context.inherited(Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur))), new StringCatter(new StringCatter("' is not inherited and cannot be defined on '"), new StringCatter(((StringCatter)(context.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS))), new StringCatter("'")))));
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(578), Integer.valueOf(4), Integer.valueOf(581), Integer.valueOf(11), Integer.valueOf(19942), Integer.valueOf(20168));
			}
		});
		// profile 1 origin "../grammars/silver/compiler/definition/core/ProductionBody.sv" beginLine 583 beginColumn 19 endLine 583 endColumn 52 startOffset 20192 endOffset 20225
		localAttributes[Init.silver_compiler_definition_core_ProductionBody_sv_583_8_ty__ON__silver_compiler_definition_core_childTransAttrDefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Looks up q's value, takes its type scheme and decorates that to get the mono
				// type. The second error check tests this type and its message prints it.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)(((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)(new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)(context.childDecorated(PchildTransAttrDefLHS.i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))))).decorate(context, null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType))); 
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(583), Integer.valueOf(19), Integer.valueOf(583), Integer.valueOf(52), Integer.valueOf(20192), Integer.valueOf(20225));
			}
		};
		// profile 1 origin "../grammars/silver/compiler/definition/core/ProductionBody.sv" beginLine 585 beginColumn 4 endLine 587 endColumn 11 startOffset 20247 endOffset 20435
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Unlike the first piece, this one does not consult existingProblems. It yields
				// one error whenever attr was found and q's type ty is not a nonterminal, and
				// otherwise an empty list. The error is placed at q's origin, and the message
				// names q and pretty-prints ty after undecorating it.
				return (((Boolean)(context.childDecorated(PchildTransAttrDefLHS.i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() && !((Boolean)(context.localDecorated(Init.silver_compiler_definition_core_ProductionBody_sv_583_8_ty__ON__silver_compiler_definition_core_childTransAttrDefLHS).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type))).booleanValue()) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PchildTransAttrDefLHS.i_q), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new StringCatter(new StringCatter("Inherited equations on translation attributes on child "), new StringCatter(((StringCatter)(context.childDecorated(PchildTransAttrDefLHS.i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName))), new StringCatter(new StringCatter(" of type "), new StringCatter(PprettyType.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_definition_core_ProductionBody_sv_583_8_ty__ON__silver_compiler_definition_core_childTransAttrDefLHS), new OriginContext(context.getNode(), null))), new StringCatter(" are not supported")))));
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(585), Integer.valueOf(4), Integer.valueOf(587), Integer.valueOf(11), Integer.valueOf(20247), Integer.valueOf(20435));
			}
		});
		// profile 1 origin "../grammars/silver/compiler/definition/core/ProductionBody.sv" beginLine 589 beginColumn 16 endLine 589 endColumn 28 startOffset 20454 endOffset 20466
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The type of the left-hand side is attr's typerep. existingProblems reads this
				// value, so an error type here makes the first error piece yield nothing.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)(context.childDecorated(PchildTransAttrDefLHS.i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur))); 
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(589), Integer.valueOf(16), Integer.valueOf(589), Integer.valueOf(28), Integer.valueOf(20454), Integer.valueOf(20466));
			}
		};
	}
	/**
	 * Children may be passed as unevaluated thunks or as values. They are stored as given and
	 * forced only by the getters.
	 */
	public PchildTransAttrDefLHS(NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		super(origin, isUniqueInvocation);
		child_q = c_q;
		child_attr = c_attr;
	}
	
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PchildTransAttrDefLHS(NOriginInfo origin, final Object c_q, final Object c_attr) {
		this(origin, false, c_q, c_attr);
	}
	
	/**
	 * Builds a node with no origin information.
	 */
	public PchildTransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		this((NOriginInfo)null, isUniqueInvocation, c_q, c_attr);
	}
	
	public PchildTransAttrDefLHS(final Object c_q, final Object c_attr) {
		this((NOriginInfo)null, c_q, c_attr);
	}
	
	private Object child_q;
	
	private Object child_attr;
	
	/**
	 * Forces child_q through Util.demand and stores the result back, so later calls return the
	 * decorated node without evaluating the thunk again. The cast assumes the child evaluates to a
	 * DecoratedNode.
	 */
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_q);
		child_q = result;
		return result;
	}
	
	/**
	 * Same force-and-cache step for child_attr.
	 */
	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	
	/**
	 * This production has no annotations. A null array returns this node itself, and an empty
	 * array yields a copy with the same origin and children but with isUniqueInvocation false. The
	 * asserts require that the node is not unique and that no annotations were passed.
	 */
	public final PchildTransAttrDefLHS updateAnnos(Object[] annos) {
		assert !isUnique;
		
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PchildTransAttrDefLHS(origin, child_q, child_attr);
	}
	
	@Override
	public boolean isChildDecorable(int index) {
		// Both children are decorable; any other index answers false.
		switch(index) {
			case 0: return true;
			case 1: return true;
		}
		return false;
	}
	
	@Override
	public Object getChild(int index) {
		// getChild forces the child, while getChildLazy returns the stored thunk or value
		// untouched. Either returns null for an out-of-range index.
		switch(index) {
			case 0: return this.getChild_q();
			case 1: return this.getChild_attr();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_q;
			case 1: return child_attr;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(int index) {
		// No child has a decoration site, so every index returns null.
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() { return 2; }
	
	@Override
	public Lazy getSynthesized(int key) {
		// Returns null for attribute keys that have no equation in this production.
		return synthesizedAttributes[key];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Undecorating goes through the context's forward parent and returns that node's
		// undecorated form.
		return context.getForwardParent().undecorate();
	}
	
	public boolean hasForward() { return false; }
	
	@Override
	public Node evalForward(DecoratedNode context) {
		 // hasForward answers false, so this is reached only if a caller ignores that answer; it
		 // then throws SilverInternalError.
		 throw new SilverInternalError("Production silver:compiler:definition:core:childTransAttrDefLHS erroneously claimed to forward"); 
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	
	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:definition:core:childTransAttrDefLHS"; }
	@Override
	public NDefLHS duplicate(final Node redex, final ConsCell notes) {
		// The new origin information points at this node. With a redex, the notes are recorded
		// both as origin notes and as redex notes; without one, only this node and the notes are
		// recorded. Children and isUnique carry over unchanged.
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PchildTransAttrDefLHS(oi, isUnique, child_q, child_attr);
	}
	@Override
	public NDefLHS updateOriginInfo(NOriginInfo oi) {
		// Copy that differs from this node only in its origin information.
		return new PchildTransAttrDefLHS(oi, isUnique, child_q, child_attr);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}
	
	public static final class Factory extends NodeFactory<NDefLHS> {
		public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and the node is marked as a unique
			// invocation. Children are read by position, q first and then attr, and annotations
			// are ignored.
			return new PchildTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
		}
		
		public final AppTypeRep getType() {
			// A two-argument function type, Decorated QName then Decorated QNameAttrOccur, applied
			// one argument at a time and returning DefLHS. Its argument order matches children[0]
			// and children[1] in invoke.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep((new FunctionTypeRep(2, new String[0])), (new DecoratedTypeRep((new BaseTypeRep("silver:compiler:definition:core:QName"))))), (new DecoratedTypeRep((new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))))), (new BaseTypeRep("silver:compiler:definition:core:DefLHS")));
		}
		
		public final String toString() {
			return "silver:compiler:definition:core:childTransAttrDefLHS";
		}
	}
	/**
	 * Single factory instance shared by all callers.
	 */
	public static final NodeFactory<NDefLHS> factory = new Factory();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PchildTransAttrDefLHS> {
		public PchildTransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
			// Fails if the type the caller expects does not unify with DefLHS.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:childTransAttrDefLHS AST.");
			}
			// Exactly two child ASTs are required, matching getChildCount.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:childTransAttrDefLHS expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			// The expected name list is empty, so any non-empty annotation list is rejected.
			// Util.namesToString supplies the "no" and "none" wording in the message.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:childTransAttrDefLHS expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");
			}
			Object c_q = null;
			Object c_attr = null;
			// Each child is reified as its decorated type. A failure is rethrown as
			// ChildReifyTraceException carrying the production name, the child name, the child
			// count and the index (0 for q, 1 for attr), so the trace shows which child failed.
			try {
				c_q = Reflection.reify(rules, (new DecoratedTypeRep((new BaseTypeRep("silver:compiler:definition:core:QName")))), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:childTransAttrDefLHS", "q", 2, 0, e);
			}
			try {
				c_attr = Reflection.reify(rules, (new DecoratedTypeRep((new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")))), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:childTransAttrDefLHS", "attr", 2, 1, e);
			}
			// The rebuilt node records origAST and the rules as its origin, marked as set from
			// reification.
			return new PchildTransAttrDefLHS(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q, c_attr);
		}
		
		public PchildTransAttrDefLHS constructDirect(Object[] children, Object[] annos) {
			// Reads q and attr by position and ignores annos. The resulting node gets no origin
			// information.
			int counter = 0;
			Object c_q = children[counter];
			counter++;
			Object c_attr = children[counter];
			counter++;
			counter = 0;
			return new PchildTransAttrDefLHS(c_q, c_attr);
		}
		
		public String getName() {
			return "silver:compiler:definition:core:childTransAttrDefLHS";
		}
		public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() {
			return NDefLHS.nonterminalton;
		}
		
		/**
		 * Mirrors the signature that Factory.getType builds.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:core:DefLHS ::= Decorated silver:compiler:definition:core:QName with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})"; }
		
		/**
		 * Counts fixed at two children and zero annotations, the same numbers reify checks.
		 */
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	/**
	 * Shared instance that getProdleton returns for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PchildTransAttrDefLHS> prodleton = new Prodleton();
	
	@Override
	public RTTIManager.Prodleton<PchildTransAttrDefLHS> getProdleton() {
		return prodleton;
	}
}
