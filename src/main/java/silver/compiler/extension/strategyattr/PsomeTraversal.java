/*
 * Builds the syntax-tree node for a "some" traversal strategy, which applies one child strategy's
 * attribute to the inputs of the enclosing production, and the equations that translate that node
 * into Silver expressions. Each node holds its origin, a uniqueness flag, one lazily stored child
 * and the genName annotation, while every attribute equation lives in static tables that
 * initProductionAttributeDefinitions fills once for all instances. The locals build on each other:
 * sName picks the attribute name, sAttrTotal asks whether that attribute is total, childAccesses
 * describes every production input, and matchingChildren keeps the inputs the attribute applies
 * to. isSuccessTranslation, partialTranslation and totalTranslation read those locals, and each
 * translation falls back on the other only in the cases where the other builds its result
 * directly. Prodleton and Factory create nodes from reflected ASTs or from argument arrays.
 */
package silver.compiler.extension.strategyattr;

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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PtrueConst;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.core.TTrue_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.autoattr.PmakeAnnoArg;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * StrategyExpr production with one child, s, and a genName annotation that the constructors hand
 * to the superclass. Every instance shares the static tables below, so each node carries only its
 * origin, its uniqueness flag, its child slot and its annotation.
 */
public final class PsomeTraversal extends NStrategyExpr {
	/**
	 * Index of the only child. The switch statements, evalUndecorate, the equations and the
	 * childInheritedAttributes table all use this index, so adding a second child would mean
	 * changing each of those places.
	 */
	public static final int i_s = 0;
	/**
	 * Parallel reflection arrays for the single child: position i_s holds the child name "s" and
	 * the full name of its nonterminal. Prodleton returns both arrays, so their order must stay in
	 * step with i_s.
	 */
	public static final String[]
		childNames = new String[] {"s", },
		childTypes = new String[] {"silver:compiler:extension:strategyattr:StrategyExpr", };
	/**
	 * Holds either a thunk that has not been forced yet or the forced StrategyExpr. getChild_s
	 * replaces the thunk with its value. getChildLazy, updateAnnos, evalUndecorate and
	 * updateOriginInfo pass the field on unchanged, so those copies share the same unforced
	 * object.
	 */
	private Object child_s;
	/**
	 * Full constructor. Origin, uniqueness and genName go to the superclass, and the child is
	 * stored without being evaluated.
	 */
	public PsomeTraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
		this.child_s = c_s;
	}
	/**
	 * Non-unique form. updateAnnos and Prodleton.reify use it and pass the flag as false.
	 */
	public PsomeTraversal(final NOriginInfo origin, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Form without an origin. It passes a null origin on and keeps the uniqueness flag it is
	 * given.
	 */
	public PsomeTraversal(final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, isUniqueInvocation, c_s, a_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Shortest form, used by constructDirect: the origin is null and the node is not unique.
	 */
	public PsomeTraversal(final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, c_s, a_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Forces the child with Util.demand and stores the result back in child_s, so later calls
	 * return the cached object without demanding again. The cast throws ClassCastException if the
	 * thunk yields anything other than an NStrategyExpr.
	 */
	public final NStrategyExpr getChild_s() {
		NStrategyExpr result = (NStrategyExpr) Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}

	/**
	 * Returns a copy with a new genName, or this node itself when annos is null. The array must
	 * hold exactly one slot, and a null slot keeps the current genName, so {null} gives a new
	 * object with the same annotation. The copy reuses this node's origin and its unforced child
	 * and is always non-unique; with assertions enabled, calling this on a unique node fails.
	 */
	@Override
	public final PsomeTraversal updateAnnos(Object[] annos) {
		assert !this.isUnique;
		if (annos == null)
			return this;
		assert annos.length == 1;
		return new PsomeTraversal(this.origin, this.child_s,
			annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Only index i_s is decorable. Any other index, negative ones included, returns false rather
	 * than throwing.
	 */
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			case i_s:
				return true;
			default:
				return false;
		}
	}
	/**
	 * Forcing accessor. Index i_s demands and caches the child through getChild_s; every other
	 * index returns null.
	 */
	@Override
	public Object getChild(int i) {
		switch(i) {
			case i_s:
				return this.getChild_s();
			default:
				return null;
		}
	}
	/**
	 * Non-forcing accessor. It returns whatever child_s currently holds, thunk or value, so a
	 * caller can pass the child along without evaluating it; other indices return null.
	 */
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
			case i_s:
				return this.child_s;
			default:
				return null;
		}
	}
	/**
	 * The switch has only a default arm, so no child has a decoration site and every index returns
	 * null.
	 */
	@Override public Lazy getChildDecSite(int i) {
		switch(i) {
		default:
			return null;
		}
	}
	/**
	 * Must agree with childNames, the first dimension of childInheritedAttributes and
	 * Prodleton.getChildCount.
	 */
	@Override public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Looks up the shared equation for synthesized attribute i. Slots stay null until
	 * initProductionAttributeDefinitions fills them, and an index of NStrategyExpr.num_syn_attrs
	 * or more throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy getSynthesized(int i) {
		return PsomeTraversal.synthesizedAttributes[i];
	}
	/**
	 * Returns local i's row from localInheritedAttributes. initProductionAttributeDefinitions
	 * stores nothing in that table, so the inner arrays are never allocated in this class.
	 */
	@Override public Lazy[] getLocalInheritedAttributes(int i) {
		return PsomeTraversal.localInheritedAttributes[i];
	}
	/**
	 * Inherited equations this production supplies to child i. Only the isOutermost column of row
	 * i_s is assigned below.
	 */
	@Override public Lazy[] getChildInheritedAttributes(int i) {
		return PsomeTraversal.childInheritedAttributes[i];
	}
	/**
	 * Builds the undecorated counterpart from a decorated context. The child slot takes the
	 * context's lazy undecorated child, and the origin and genName are copied, so nothing is
	 * forced here.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PsomeTraversal(this.origin, context.childUndecoratedLazy(i_s), this.anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * No forwarding. Every synthesized attribute comes from the tables, and evalForward only
	 * throws SilverInternalError if it is ever called.
	 */
	@Override public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:someTraversal erroneously claimed to forward");
	}
	/**
	 * Returned even though there is no forward: an array sized for every StrategyExpr inherited
	 * attribute, which this class never fills.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PsomeTraversal.forwardInheritedAttributes;
	}

	/**
	 * Count of local attributes, taken from Init. Every per-local table below is sized by it, so
	 * the index constants for sName, sAttrTotal, childAccesses and matchingChildren must be
	 * smaller than this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someTraversal;
	/**
	 * Entries default to false and nothing here sets them, so no local reports being a forward.
	 */
	public static final boolean[] localIsForward = new boolean[PsomeTraversal.num_local_attrs];
	@Override public boolean getLocalIsForward(int i) { return PsomeTraversal.localIsForward[i]; }
	/**
	 * Answers from localDecorable. Its entries default to false and are never written here, so
	 * every local reports not decorable.
	 */
	@Override public boolean isLocalDecorable(int i) {
		return PsomeTraversal.localDecorable[i];
	}
	public final static boolean[] localDecorable = new boolean[PsomeTraversal.num_local_attrs];
	@Override public Lazy getLocal(int i) {
		return PsomeTraversal.localAttributes[i];
	}
	/**
	 * Local equations, indexed by Init's local constants. initProductionAttributeDefinitions
	 * stores sName, sAttrTotal, childAccesses and matchingChildren here, and any other slot stays
	 * null.
	 */
	public final static Lazy[] localAttributes = new Lazy[PsomeTraversal.num_local_attrs];
	@Override public Lazy getLocalDecSite(int i) {
		return PsomeTraversal.localDecSites[i];
	}
	/**
	 * Decoration sites for locals. None is assigned here, so getLocalDecSite returns null for
	 * every valid index.
	 */
	public final static Lazy[] localDecSites = new Lazy[PsomeTraversal.num_local_attrs];

	@Override
	public final int getNumberOfLocalAttrs() {
		return PsomeTraversal.num_local_attrs;
	}

	/**
	 * Reads local i's name from occurs_local. That array is sized by num_local_attrs, and
	 * initProductionAttributeDefinitions does not write to it.
	 */
	@Override
	public final String getNameOfLocalAttr(int i) {
		return PsomeTraversal.occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:someTraversal";
	}

	/**
	 * Deep copy for the origins machinery. The top node gets new origin info that names this node
	 * as its origin, plus the redex when one is given. The child is duplicated recursively with a
	 * null redex but the same notes, so only the top node records the redex. The child must be
	 * forced to be duplicated, so this evaluates the whole subtree. Uniqueness and genName are
	 * copied over.
	 */
	@Override
	public final NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			// With a redex, the origin info records both this node and the redex and passes notes
			// in both note positions. Without a redex, the else branch records only this node.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PsomeTraversal(oi, this.isUnique, this.getChild_s().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Replaces only the origin info. The unforced child, genName and the uniqueness flag stay the
	 * same.
	 */
	@Override
	public final NStrategyExpr updateOriginInfo(NOriginInfo oi) {
		return new PsomeTraversal(oi, this.isUnique, this.child_s, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Always the unparameterized base type StrategyExpr, with a new TypeRep object on each call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	// Dispatch tables
	public final static int[] localInhContextTypeVars = new int[PsomeTraversal.num_local_attrs];
	/**
	 * Local names by local index, read by getNameOfLocalAttr.
	 */
	public final static String[] occurs_local = new String[PsomeTraversal.num_local_attrs];
	/**
	 * Shared synthesized equations, one slot per StrategyExpr synthesized attribute. For the
	 * collection attributes the slot holds the CollectionAttribute object, and the equations
	 * supply its base value or its pieces.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[PsomeTraversal.num_local_attrs][];
	/**
	 * One entry per child; the single entry, for s, is -1.
	 */
	public final static int[] childInhContextTypeVars = new int[] { -1 };
	/**
	 * Sized for every StrategyExpr inherited attribute and left empty, since this production has
	 * no forward.
	 */
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	/**
	 * One row for child s, with one column per StrategyExpr inherited attribute. Only the
	 * isOutermost column is filled here; the others stay null.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][NStrategyExpr.num_inh_attrs];

	/**
	 * Fills the shared tables for every PsomeTraversal. Each equation reads per-node data only
	 * through the DecoratedNode passed to eval, so the equation objects hold no node state.
	 * Calling this again replaces the plain slots and calls setBase again on the collection
	 * attributes. For containsTraversal, however, a repeat call would add a second piece, so the
	 * number of calls matters for that one.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse wraps the child's unparse in some( and ). For example, a child that unparses as
		// "fail" gives "some(fail)". Demanding this decorates the child and forces its unparse,
		// and the cast assumes that value is a StringCatter.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("some("),
						new StringCatter((StringCatter) context.childDecorated(i_s)
						.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),
						new StringCatter(")")));
			}
			// Source span of this equation in the grammar file: a Ploc holding the file name and
			// the start and end positions. Each equation below returns such a span for its own
			// definition.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(596), Integer.valueOf(16), Integer.valueOf(596), Integer.valueOf(37),
						Integer.valueOf(24092), Integer.valueOf(24113));
			}
		};
		// sName is the attribute name used on each input. If the child strategy already refers to
		// an attribute, so that its attrRefName is just n, then n is used. Otherwise the name is
		// genName followed by "_some_arg": genName "s9" gives "s9_some_arg". The appended default
		// sits in a thunk, so genName is read only when attrRefName is nothing.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_598_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
						new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append()
								.invoke(new OriginContext(context.getNode(), null),
								new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// genName is read from the undecorated term behind this context
								// after a cast to AgenName, so it is the annotation value the
								// constructors received.
								return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),
										null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
							}
						}), new StringCatter("_some_arg")}, null);
					}
				}), context.childDecoratedSynthesizedLazy(i_s,
						Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(598), Integer.valueOf(24), Integer.valueOf(598), Integer.valueOf(76),
						Integer.valueOf(24142), Integer.valueOf(24194));
			}
		};
		// sAttrTotal asks attrIsTotal, given the inherited env and sName, whether that attribute
		// is total. Every translation below tests this first. Both arguments are passed lazily, so
		// sName is built only when attrIsTotal demands it.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_599_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PattrIsTotal.invoke(new OriginContext(context.getNode(), null),
						context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),
						context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_598_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(599), Integer.valueOf(30), Integer.valueOf(599), Integer.valueOf(57),
						Integer.valueOf(24226), Integer.valueOf(24253));
			}
		};
		// The CollectionAttribute for liftedStrategies is created only when the slot is empty. An
		// object already in the slot is kept together with what it holds, and only its base is
		// set.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Base value. When the child already names an attribute, attrRefName isJust holds,
				// there is nothing to lift, and the list is empty. Otherwise the list holds one
				// pair of sName and the decorated child, which puts the child strategy under the
				// generated name that the translations use.
				return ((Boolean) ((NMaybe) context.childDecorated(i_s)
						.synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr))
						.synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()
						? ConsCell.nil
						: new ConsCell(new Ppair(false,
						context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_598_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal),
						context.childDecoratedLazy(i_s)), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(601), Integer.valueOf(4), Integer.valueOf(603), Integer.valueOf(21),
						Integer.valueOf(24342), Integer.valueOf(24399));
			}
		});
		// isTotalInProd holds when the child strategy is total and at least one input matches
		// sName. The && stops before matchingChildren is demanded if the child is not total. With
		// no matching input the result is false, even for a total child.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Boolean) context.childDecorated(i_s)
						.synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)
						&& !Pnull.invoke(new OriginContext(context.getNode(), null),
						context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_618_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(604), Integer.valueOf(22), Integer.valueOf(604), Integer.valueOf(58),
						Integer.valueOf(24423), Integer.valueOf(24459));
			}
		};
		// Creates the containsTraversal collection only if the slot is empty, as for
		// liftedStrategies. addPiece then contributes a constant true for this production.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(606), Integer.valueOf(27), Integer.valueOf(606), Integer.valueOf(31),
						Integer.valueOf(24491), Integer.valueOf(24495));
			}
		});
		// Child s always receives isOutermost = false, whatever this node's own isOutermost value
		// is.
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(608), Integer.valueOf(18), Integer.valueOf(608), Integer.valueOf(23),
						Integer.valueOf(24516), Integer.valueOf(24521));
			}
		};
		// Creates the liftedProdStmts collection if it is absent. Its base is an empty production
		// statement, so this production adds no statements of its own to that collection.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PemptyProductionStmt(new OriginContext(context.getNode(), null)
						.makeNewConstructionOrigin(true), false);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(610), Integer.valueOf(25), Integer.valueOf(610), Integer.valueOf(46),
						Integer.valueOf(24549), Integer.valueOf(24570));
			}
		});
		// childAccesses has one entry per input of the enclosing production's signature, in
		// signature order. Each entry is a pair (name, (decorable, matches)). For example, inputs
		// l::Expr and n::Integer, where sName occurs only on a decorable Expr, would give
		// [("l",(true,true)), ("n",(false,false))].
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_613_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Functor_List().getMember_map()
						.invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NPair>() {
					@Override
					public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Each element is decorated afresh, with this context as parent
								// and no inherited attributes, just to read its elementName. The
								// element's typerep is read the same way once for each flag below.
								return ((Decorable) Util.demandIndex(args, 0))
										.decorate(context, (Lazy[]) null, (Lazy) null)
										.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
							}
						}), new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// decorable comes from isDecorable on the element's type in env.
								// It later decides whether an input is passed as
								// silver:core:new(name) or as the bare name.
								return PisDecorable.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(args,
												0)).decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
									}
								}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// matches comes from attrMatchesFrame, given env, sName and the
								// element's type. matchingChildren filters on this flag, and the
								// translations use it to choose name.sName over the default
								// argument.
								return PattrMatchesFrame.invoke(originCtx,
										context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),
										context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_598_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return originCtx.attrAccessCopy((NType) ((Decorable) Util.demandIndex(args,
												0)).decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
									}
								}));
							}
						})));
					}

					// Runtime type of the lambda: a NamedSignatureElement mapped to Pair<String,
					// Pair<Boolean, Boolean>>, which must match the pairs built above.
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
								new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
								new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
								new BaseTypeRep("String")),
								new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
								new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"))));
					}

					@Override
					public final String toString() {
						// Printed name of the lambda, giving its grammar file and position.
						return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:615:6";
					}
				}, new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The list being mapped: the input elements of the signature in the
						// inherited frame, read by decorating the frame here with no inherited
						// attributes.
						return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
								.decorate(context, (Lazy[]) null, (Lazy) null)
								.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
								.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(614), Integer.valueOf(4), Integer.valueOf(617), Integer.valueOf(40),
						Integer.valueOf(24690), Integer.valueOf(24874));
			}
		};
		// matchingChildren lists the names of the inputs whose matches flag is true, in signature
		// order. In the childAccesses example it is ["l"]. An empty list means the attribute
		// applies to no input, and every translation treats that case separately.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_618_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Functor_List().getMember_map()
						.invoke(new OriginContext(context.getNode(), null),
						new Object[]{silver.core.Init.global_fst, new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
							@Override
							public final Boolean invoke(final OriginContext originCtx, final Object[] args,
									final Object[] namedArgs) {
								// Filter predicate: given (name, (decorable, matches)), it returns
								// the inner second component, matches.
								return (Boolean) Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(args,
										0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
							}

							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("String")),
										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))),
										new BaseTypeRep("Boolean"));
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:618:53";
							}
						}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_613_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal));
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(618), Integer.valueOf(37), Integer.valueOf(618), Integer.valueOf(108),
						Integer.valueOf(24913), Integer.valueOf(24984));
			}
		};
		// isSuccessTranslation builds a Silver Boolean expression that is true when the traversal
		// succeeds on at least one input. For a total attribute the answer is fixed now: false if
		// no input matches, true otherwise. For a non-total attribute it ors together an isJust
		// test for each matching input; ["l","r"] gives l.s.silver:core:isJust ||
		// (r.s.silver:core:isJust || false), where s is sName.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// sAttrTotal chooses between the constant case and the fold. Inside the constant
				// case, null(matchingChildren) chooses false over true. In the fold case,
				// matchingChildren is demanded only when foldr forces the thunk holding the mapped
				// list.
				return ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_599_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_someTraversal))
						.booleanValue()
						? Pnull.invoke(new OriginContext(context.getNode(), null),
						context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_618_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal))
						.booleanValue()
						? new PfalseConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Token location: fromMaybe uses the fixed Ploc as its default and takes
						// the parsed location of the ambient origin when that location exists.
						// Each generated token therefore points either at real parsed source or at
						// its place in the grammar file. The same pattern is repeated for every
						// token built below.
						return new TFalse_kwd(new StringCatter("false"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(621),
								Integer.valueOf(54), Integer.valueOf(621), Integer.valueOf(59), Integer.valueOf(25087),
								Integer.valueOf(25092)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})) : new PtrueConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The true literal, used when the attribute is total and at least one
						// input matches.
						return new TTrue_kwd(new StringCatter("true"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(621),
								Integer.valueOf(81), Integer.valueOf(621), Integer.valueOf(85), Integer.valueOf(25114),
								Integer.valueOf(25118)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})) : (NExpr) Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
						new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Partially applies Por, filling child position 1 with the || token and
						// leaving both operand positions open. foldr can then call it as a
						// two-argument combiner with the element on the left and the accumulated
						// expression on the right.
						return Por.factory.invokePartial(new int[]{1},
								new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new TOr_t(new StringCatter("||"),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
										null), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Here the default location is bogusLoc instead of a
										// grammar position. The ambient origin's parsed location
										// is still used when it exists.
										return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
									}
								}), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),
												null),
												new PambientOrigin(new OriginContext(context.getNode(), null)
												.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						})});
					}
				}), new PfalseConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Seed of the fold. The false literal ends the chain, so a single matching
						// input l gives l.s.silver:core:isJust || false, and an empty list gives
						// just false.
						return new TFalse_kwd(new StringCatter("false"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Maps each matching input name to an access expression. The list is
						// matchingChildren, demanded when foldr forces this thunk.
						return new Isilver_core_Functor_List().getMember_map()
								.invoke(new OriginContext(context.getNode(), null),
								new Object[]{new NodeFactory<NExpr>() {
							@Override
							public final NExpr invoke(final OriginContext originCtx, final Object[] args,
									final Object[] namedArgs) {
								// Builds name.sName.silver:core:isJust from two nested Paccess
								// nodes. The inner node reads attribute sName off the input, and
								// the outer node reads isJust off that result.
								return new Paccess(originCtx.makeNewConstructionOrigin(true), false,
										new Paccess(originCtx.makeNewConstructionOrigin(true), false,
										new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
										new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The mapped element, the input's name, which
												// makeName turns into a Name at a fixed location.
												return Util.demandIndex(args, 0);
											}
										}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(626),
												Integer.valueOf(37), Integer.valueOf(626), Integer.valueOf(45),
												Integer.valueOf(25234), Integer.valueOf(25242)));
									}
								}))), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TDot_t(new StringCatter("."),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(626), Integer.valueOf(45), Integer.valueOf(626),
												Integer.valueOf(46), Integer.valueOf(25242), Integer.valueOf(25243)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
										new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The attribute is sName, the same name every other
										// translation uses, so the lifted strategy and all of its
										// uses refer to one attribute.
										return PmakeName.invoke(originCtx,
												context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_598_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal),
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(626), Integer.valueOf(46), Integer.valueOf(626),
												Integer.valueOf(58), Integer.valueOf(25243), Integer.valueOf(25255)));
									}
								})))), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TDot_t(new StringCatter("."),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(626), Integer.valueOf(58), Integer.valueOf(626),
												Integer.valueOf(59), Integer.valueOf(25255), Integer.valueOf(25256)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
										new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
										new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Fully qualified silver:core:isJust, built as PqNameCons
										// cells for silver and core that end in a PqNameId for
										// isJust.
										return new TIdLower_t(new StringCatter("silver"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(626), Integer.valueOf(59), Integer.valueOf(626),
												Integer.valueOf(65), Integer.valueOf(25256), Integer.valueOf(25262)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								})), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TColon_t(new StringCatter(":"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(626), Integer.valueOf(65), Integer.valueOf(626),
												Integer.valueOf(66), Integer.valueOf(25262), Integer.valueOf(25263)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
										new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TIdLower_t(new StringCatter("core"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(626), Integer.valueOf(66), Integer.valueOf(626),
												Integer.valueOf(70), Integer.valueOf(25263), Integer.valueOf(25267)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								})), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TColon_t(new StringCatter(":"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(626), Integer.valueOf(70), Integer.valueOf(626),
												Integer.valueOf(71), Integer.valueOf(25267), Integer.valueOf(25268)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
										new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TIdLower_t(new StringCatter("isJust"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(626), Integer.valueOf(71), Integer.valueOf(626),
												Integer.valueOf(77), Integer.valueOf(25268), Integer.valueOf(25274)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								})))))));
							}

							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
										new BaseTypeRep("String")),
										new BaseTypeRep("silver:compiler:definition:core:Expr"));
							}

							@Override
							public final String toString() {
								// Printed name of the per-input lambda used in the fold.
								return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:626:8";
							}
						}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_618_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal)},
								null);
					}
				})));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(620), Integer.valueOf(4), Integer.valueOf(627), Integer.valueOf(26),
						Integer.valueOf(25019), Integer.valueOf(25304));
			}
		};
		// partialTranslation builds a Maybe-valued expression for the traversal, in three cases. A
		// total attribute with matching inputs wraps totalTranslation in asPartial. A total
		// attribute with no matching input gives silver:core:nothing(). A non-total attribute
		// gives if isSuccessTranslation then silver:core:just(call) else silver:core:nothing(),
		// where call rebuilds the enclosing production.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// sAttrTotal is tested first, then whether matchingChildren is empty.
				// totalTranslation is demanded only in the first case, and there it builds its
				// result directly instead of reading this attribute back, so the two translations
				// never depend on each other in a cycle.
				return ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_599_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_someTraversal))
						.booleanValue()
						? !Pnull.invoke(new OriginContext(context.getNode(), null),
						context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_618_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal))
						.booleanValue()
						? PasPartial.invoke(new OriginContext(context.getNode(), null),
						context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))
						: new PapplicationEmpty(new OriginContext(context.getNode(), null)
						.makeNewConstructionOrigin(true), false,
						new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Start of the qualified name silver:core:nothing, which is called with
						// empty parentheses through PapplicationEmpty.
						return new TIdLower_t(new StringCatter("silver"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(633),
								Integer.valueOf(25), Integer.valueOf(633), Integer.valueOf(31), Integer.valueOf(25461),
								Integer.valueOf(25467)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(633),
								Integer.valueOf(31), Integer.valueOf(633), Integer.valueOf(32), Integer.valueOf(25467),
								Integer.valueOf(25468)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("core"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(633),
								Integer.valueOf(32), Integer.valueOf(633), Integer.valueOf(36), Integer.valueOf(25468),
								Integer.valueOf(25472)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(633),
								Integer.valueOf(36), Integer.valueOf(633), Integer.valueOf(37), Integer.valueOf(25472),
								Integer.valueOf(25473)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("nothing"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(633),
								Integer.valueOf(37), Integer.valueOf(633), Integer.valueOf(44), Integer.valueOf(25473),
								Integer.valueOf(25480)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))))), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TLParen_t(new StringCatter("("),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(633),
								Integer.valueOf(44), Integer.valueOf(633), Integer.valueOf(45), Integer.valueOf(25480),
								Integer.valueOf(25481)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(633),
								Integer.valueOf(45), Integer.valueOf(633), Integer.valueOf(46), Integer.valueOf(25481),
								Integer.valueOf(25482)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})) : new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Non-total case: an if-then-else whose condition is this node's
						// isSuccessTranslation, read lazily.
						return new TIf_kwd(new StringCatter("if"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(641),
								Integer.valueOf(8), Integer.valueOf(641), Integer.valueOf(10), Integer.valueOf(25792),
								Integer.valueOf(25794)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr),
						new Thunk(new Thunk.Evaluable<Object>() {
					// Then branch follows. It applies silver:core:just to one argument, the full
					// call to the enclosing production.
					@Override
					public final Object eval() {
						return new TThen_kwd(new StringCatter("then"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(642),
								Integer.valueOf(8), Integer.valueOf(642), Integer.valueOf(12), Integer.valueOf(25835),
								Integer.valueOf(25839)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Start of the qualified name silver:core:just.
						return new TIdLower_t(new StringCatter("silver"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643),
								Integer.valueOf(10), Integer.valueOf(643), Integer.valueOf(16), Integer.valueOf(25850),
								Integer.valueOf(25856)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643),
								Integer.valueOf(16), Integer.valueOf(643), Integer.valueOf(17), Integer.valueOf(25856),
								Integer.valueOf(25857)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("core"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643),
								Integer.valueOf(17), Integer.valueOf(643), Integer.valueOf(21), Integer.valueOf(25857),
								Integer.valueOf(25861)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643),
								Integer.valueOf(21), Integer.valueOf(643), Integer.valueOf(22), Integer.valueOf(25861),
								Integer.valueOf(25862)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("just"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643),
								Integer.valueOf(22), Integer.valueOf(643), Integer.valueOf(26), Integer.valueOf(25862),
								Integer.valueOf(25866)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))))), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TLParen_t(new StringCatter("("),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(643),
								Integer.valueOf(26), Integer.valueOf(643), Integer.valueOf(27), Integer.valueOf(25866),
								Integer.valueOf(25867)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// mkFullFunctionInvocation calls the enclosing production by its full
						// name. It passes one positional argument per input, built from
						// childAccesses, plus annotation arguments built from the named inputs.
						// With l matching and decorable and n plain, the call becomes
						// fullName(silver:core:fromMaybe(silver:core:new(l), l.s), n, ...).
						return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null),
								new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PqName.invoke(new OriginContext(context.getNode(), null),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The callee is the frame's fullName, which qName turns
										// into a qualified name.
										return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
												.decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
									}
								}));
							}
						})), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// One argument per input, in signature order, so each argument
								// lines up with the production parameter of the same position.
								return new Isilver_core_Functor_List().getMember_map()
										.invoke(new OriginContext(context.getNode(), null),
										new Object[]{new NodeFactory<NExpr>() {
									@Override
									public final NExpr invoke(final OriginContext originCtx, final Object[] args,
											final Object[] namedArgs) {
										// This Thunk is built and then forced at once. It only
										// gives defaultRes a scope, so that both the matching and
										// the non-matching branch can refer to it.
										return new Thunk<>(new Thunk.Evaluable<NExpr>() {
											@Override
											public final NExpr eval() {
												// defaultRes is the argument used when the attribute
												// does not apply: silver:core:new(name) for a
												// decorable input, the bare name otherwise. Because
												// it is a thunk, a matching input builds it only as
												// fromMaybe's first argument.
												final Thunk<NExpr> defaultRes = new Thunk<>(new Thunk.Evaluable<NExpr>() {
													@Override
													public final NExpr eval() {
														// Reads the decorable flag, the first component of
														// the inner pair.
														return ((Boolean) Util.uncheckedCast(((Afst) Util.uncheckedCast(((Asnd) Util.demandIndex(args,
																0)).getAnno_silver_core_snd()))
																.getAnno_silver_core_fst())).booleanValue()
																? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true),
																false,
																new PbaseExpr(originCtx.makeNewConstructionOrigin(true),
																false,
																new PqNameCons(originCtx.makeNewConstructionOrigin(true),
																false,
																new PnameIdLower(originCtx.makeNewConstructionOrigin(true),
																false, new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new TIdLower_t(new StringCatter("silver"),
																		(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																		new Ploc(false,
																		new StringCatter("StrategyExpr.sv"),
																		Integer.valueOf(651), Integer.valueOf(41),
																		Integer.valueOf(651), Integer.valueOf(47),
																		Integer.valueOf(26167), Integer.valueOf(26173)),
																		new Thunk<>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(originCtx,
																				new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																				false));
																	}
																}))));
															}
														})), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new TColon_t(new StringCatter(":"),
																		(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																		new Ploc(false,
																		new StringCatter("StrategyExpr.sv"),
																		Integer.valueOf(651), Integer.valueOf(47),
																		Integer.valueOf(651), Integer.valueOf(48),
																		Integer.valueOf(26173), Integer.valueOf(26174)),
																		new Thunk<>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(originCtx,
																				new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																				false));
																	}
																}))));
															}
														}), new PqNameCons(originCtx.makeNewConstructionOrigin(true),
																false,
																new PnameIdLower(originCtx.makeNewConstructionOrigin(true),
																false, new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new TIdLower_t(new StringCatter("core"),
																		(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																		new Ploc(false,
																		new StringCatter("StrategyExpr.sv"),
																		Integer.valueOf(651), Integer.valueOf(48),
																		Integer.valueOf(651), Integer.valueOf(52),
																		Integer.valueOf(26174), Integer.valueOf(26178)),
																		new Thunk<>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(originCtx,
																				new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																				false));
																	}
																}))));
															}
														})), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new TColon_t(new StringCatter(":"),
																		(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																		new Ploc(false,
																		new StringCatter("StrategyExpr.sv"),
																		Integer.valueOf(651), Integer.valueOf(52),
																		Integer.valueOf(651), Integer.valueOf(53),
																		Integer.valueOf(26178), Integer.valueOf(26179)),
																		new Thunk<>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(originCtx,
																				new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																				false));
																	}
																}))));
															}
														}), new PqNameId(originCtx.makeNewConstructionOrigin(true),
																false,
																new PnameIdLower(originCtx.makeNewConstructionOrigin(true),
																false, new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// new is written fully qualified as silver:core:new,
																// and the input name is its only argument.
																return new TIdLower_t(new StringCatter("new"),
																		(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																		new Ploc(false,
																		new StringCatter("StrategyExpr.sv"),
																		Integer.valueOf(651), Integer.valueOf(53),
																		Integer.valueOf(651), Integer.valueOf(56),
																		Integer.valueOf(26179), Integer.valueOf(26182)),
																		new Thunk<>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(originCtx,
																				new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																				false));
																	}
																}))));
															}
														})))))), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new TLParen_t(new StringCatter("("),
																		(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																		new Ploc(false,
																		new StringCatter("StrategyExpr.sv"),
																		Integer.valueOf(651), Integer.valueOf(56),
																		Integer.valueOf(651), Integer.valueOf(57),
																		Integer.valueOf(26182), Integer.valueOf(26183)),
																		new Thunk<>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(originCtx,
																				new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																				false));
																	}
																}))));
															}
														}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true),
																false,
																new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),
																false,
																new PbaseExpr(originCtx.makeNewConstructionOrigin(true),
																false,
																new PqNameId(originCtx.makeNewConstructionOrigin(true),
																false, new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PmakeName.invoke(originCtx,
																		new Thunk<>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		// The input name, the first component of the mapped
																		// pair, which makeName turns into a Name.
																		return Util.uncheckedCast(((Afst) Util.demandIndex(args,
																				0)).getAnno_silver_core_fst());
																	}
																}), new Ploc(false, new StringCatter("StrategyExpr.sv"),
																		Integer.valueOf(644), Integer.valueOf(12),
																		Integer.valueOf(661), Integer.valueOf(59),
																		Integer.valueOf(25880), Integer.valueOf(26670)));
															}
														}))))), new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new TRParen_t(new StringCatter(")"),
																		(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																		new Ploc(false,
																		new StringCatter("StrategyExpr.sv"),
																		Integer.valueOf(651), Integer.valueOf(67),
																		Integer.valueOf(651), Integer.valueOf(68),
																		Integer.valueOf(26193), Integer.valueOf(26194)),
																		new Thunk<>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PgetParsedOriginLocation.invoke(originCtx,
																				new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																				false));
																	}
																}))));
															}
														})) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true),
																false,
																new PqNameId(originCtx.makeNewConstructionOrigin(true),
																false, new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// Non-decorable input: the bare name is passed as
																// the argument.
																return PmakeName.invoke(originCtx,
																		new Thunk<>(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return Util.uncheckedCast(((Afst) Util.demandIndex(args,
																				0)).getAnno_silver_core_fst());
																	}
																}), new Ploc(false, new StringCatter("StrategyExpr.sv"),
																		Integer.valueOf(644), Integer.valueOf(12),
																		Integer.valueOf(661), Integer.valueOf(59),
																		Integer.valueOf(25880), Integer.valueOf(26670)));
															}
														})));
													}
												});
												// A matching input becomes
												// silver:core:fromMaybe(defaultRes, name.sName), so
												// the attribute's result is used when it produced
												// one and defaultRes otherwise. A non-matching input
												// is just defaultRes, forced by the else arm of this
												// conditional. For example, a decorable matching l
												// gives silver:core:fromMaybe(silver:core:new(l),
												// l.s).
												return ((Boolean) Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(args,
														0)).getAnno_silver_core_snd())).getAnno_silver_core_snd()))
														.booleanValue()
														? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true),
														false,
														new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
														new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
														new PnameIdLower(originCtx.makeNewConstructionOrigin(true),
														false, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TIdLower_t(new StringCatter("silver"),
																(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																new Ploc(false, new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(655), Integer.valueOf(41),
																Integer.valueOf(655), Integer.valueOf(47),
																Integer.valueOf(26344), Integer.valueOf(26350)),
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx,
																		new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																		false));
															}
														}))));
													}
												})), new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TColon_t(new StringCatter(":"),
																(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																new Ploc(false, new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(655), Integer.valueOf(47),
																Integer.valueOf(655), Integer.valueOf(48),
																Integer.valueOf(26350), Integer.valueOf(26351)),
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx,
																		new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																		false));
															}
														}))));
													}
												}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
														new PnameIdLower(originCtx.makeNewConstructionOrigin(true),
														false, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TIdLower_t(new StringCatter("core"),
																(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																new Ploc(false, new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(655), Integer.valueOf(48),
																Integer.valueOf(655), Integer.valueOf(52),
																Integer.valueOf(26351), Integer.valueOf(26355)),
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx,
																		new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																		false));
															}
														}))));
													}
												})), new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TColon_t(new StringCatter(":"),
																(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																new Ploc(false, new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(655), Integer.valueOf(52),
																Integer.valueOf(655), Integer.valueOf(53),
																Integer.valueOf(26355), Integer.valueOf(26356)),
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx,
																		new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																		false));
															}
														}))));
													}
												}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
														new PnameIdLower(originCtx.makeNewConstructionOrigin(true),
														false, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// The function name fromMaybe, the last cell of
														// silver:core:fromMaybe.
														return new TIdLower_t(new StringCatter("fromMaybe"),
																(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																new Ploc(false, new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(655), Integer.valueOf(53),
																Integer.valueOf(655), Integer.valueOf(62),
																Integer.valueOf(26356), Integer.valueOf(26365)),
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx,
																		new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																		false));
															}
														}))));
													}
												})))))), new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TLParen_t(new StringCatter("("),
																(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																new Ploc(false, new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(655), Integer.valueOf(62),
																Integer.valueOf(655), Integer.valueOf(63),
																Integer.valueOf(26365), Integer.valueOf(26366)),
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx,
																		new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																		false));
															}
														}))));
													}
												}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
														new PoneAppExprs(originCtx.makeNewConstructionOrigin(true),
														false,
														new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),
														false, defaultRes)),
														new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// The comma between fromMaybe's two arguments.
														// snocAppExprs appends name.sName after a
														// oneAppExprs holding defaultRes, so the default
														// comes first.
														return new TComma_t(new StringCatter(","),
																(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																new Ploc(false, new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(655), Integer.valueOf(80),
																Integer.valueOf(655), Integer.valueOf(81),
																Integer.valueOf(26383), Integer.valueOf(26384)),
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx,
																		new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																		false));
															}
														}))));
													}
												}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true),
														false,
														new Paccess(originCtx.makeNewConstructionOrigin(true), false,
														new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
														new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
														new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PmakeName.invoke(originCtx,
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// The input name whose attribute is read in
																// name.sName.
																return Util.uncheckedCast(((Afst) Util.demandIndex(args,
																		0)).getAnno_silver_core_fst());
															}
														}), new Ploc(false, new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(644), Integer.valueOf(12),
																Integer.valueOf(661), Integer.valueOf(59),
																Integer.valueOf(25880), Integer.valueOf(26670)));
													}
												}))), new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TDot_t(new StringCatter("."),
																(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																new Ploc(false, new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(655), Integer.valueOf(92),
																Integer.valueOf(655), Integer.valueOf(93),
																Integer.valueOf(26395), Integer.valueOf(26396)),
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx,
																		new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																		false));
															}
														}))));
													}
												}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true),
														false,
														new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
														new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// sName again, so fromMaybe reads the same attribute
														// whose isJust test isSuccessTranslation built.
														return PmakeName.invoke(originCtx,
																context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_598_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal),
																new Ploc(false, new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(644), Integer.valueOf(12),
																Integer.valueOf(661), Integer.valueOf(59),
																Integer.valueOf(25880), Integer.valueOf(26670)));
													}
												})))))), new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new TRParen_t(new StringCatter(")"),
																(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																new Ploc(false, new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(655), Integer.valueOf(105),
																Integer.valueOf(655), Integer.valueOf(106),
																Integer.valueOf(26408), Integer.valueOf(26409)),
																new Thunk<>(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(originCtx,
																		new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																		false));
															}
														}))));
													}
												})) : defaultRes.eval();
											}
										}).eval();
									}

									@Override
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
												new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
												new BaseTypeRep("String")),
												new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
												new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))),
												new BaseTypeRep("silver:compiler:definition:core:Expr"));
									}

									@Override
									public final String toString() {
										return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:644:12";
									}
								}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_613_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal)},
										null);
							}
						}), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Functor_List().getMember_map()
										.invoke(new OriginContext(context.getNode(), null),
										new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// makeAnnoArg is partially applied with the output
										// element's name in position 0. map then supplies each
										// named input element as the remaining argument, giving
										// one annotation argument per named input.
										return PmakeAnnoArg.factory.invokePartial(new int[]{0},
												new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
														.decorate(context, (Lazy[]) null, (Lazy) null)
														.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
														.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
														.decorate(context, (Lazy[]) null, (Lazy) null)
														.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
											}
										})});
									}
								}), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The named input elements of the frame's signature, which
										// the annotation map runs over.
										return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
												.decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
												.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
									}
								})}, null);
							}
						}));
					}
				}))), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(661),
								Integer.valueOf(59), Integer.valueOf(661), Integer.valueOf(60), Integer.valueOf(26670),
								Integer.valueOf(26671)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Else branch follows: silver:core:nothing(), built as an empty
						// application like the one in the total case.
						return new TElse_kwd(new StringCatter("else"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(662),
								Integer.valueOf(8), Integer.valueOf(662), Integer.valueOf(12), Integer.valueOf(26680),
								Integer.valueOf(26684)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("silver"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(662),
								Integer.valueOf(13), Integer.valueOf(662), Integer.valueOf(19), Integer.valueOf(26685),
								Integer.valueOf(26691)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(662),
								Integer.valueOf(19), Integer.valueOf(662), Integer.valueOf(20), Integer.valueOf(26691),
								Integer.valueOf(26692)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("core"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(662),
								Integer.valueOf(20), Integer.valueOf(662), Integer.valueOf(24), Integer.valueOf(26692),
								Integer.valueOf(26696)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(662),
								Integer.valueOf(24), Integer.valueOf(662), Integer.valueOf(25), Integer.valueOf(26696),
								Integer.valueOf(26697)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("nothing"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(662),
								Integer.valueOf(25), Integer.valueOf(662), Integer.valueOf(32), Integer.valueOf(26697),
								Integer.valueOf(26704)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))))), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TLParen_t(new StringCatter("("),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(662),
								Integer.valueOf(32), Integer.valueOf(662), Integer.valueOf(33), Integer.valueOf(26704),
								Integer.valueOf(26705)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(662),
								Integer.valueOf(33), Integer.valueOf(662), Integer.valueOf(34), Integer.valueOf(26705),
								Integer.valueOf(26706)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(629), Integer.valueOf(4), Integer.valueOf(663), Integer.valueOf(7),
						Integer.valueOf(25337), Integer.valueOf(26714));
			}
		};
		// totalTranslation builds a non-Maybe expression. When the attribute is total and some
		// input matches, it calls the enclosing production directly, passing name.sName for
		// matching inputs, silver:core:new(name) for decorable non-matching inputs and name for
		// the rest. In every other case it passes partialTranslation to asTotal together with the
		// production's output type.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The && demands matchingChildren only when sAttrTotal holds. For example, l
				// matching and n plain give fullName(l.s, n, ...), where s is sName.
				return ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_599_8_sAttrTotal__ON__silver_compiler_extension_strategyattr_someTraversal))
						.booleanValue() && !Pnull.invoke(new OriginContext(context.getNode(), null),
						context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_618_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal))
						.booleanValue()
						? PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null),
						new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Callee name from the frame's fullName, as in partialTranslation.
						return PqName.invoke(new OriginContext(context.getNode(), null),
								new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
										.decorate(context, (Lazy[]) null, (Lazy) null)
										.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
							}
						}));
					}
				})), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map()
								.invoke(new OriginContext(context.getNode(), null),
								new Object[]{new NodeFactory<NExpr>() {
							@Override
							public final NExpr invoke(final OriginContext originCtx, final Object[] args,
									final Object[] namedArgs) {
								// Per-input choice: matches is tested first, then decorable. A
								// matching input passes name.sName directly, with no fromMaybe
								// wrapper as in partialTranslation.
								return ((Boolean) Util.uncheckedCast(((Asnd) Util.uncheckedCast(((Asnd) Util.demandIndex(args,
										0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).booleanValue()
										? new Paccess(originCtx.makeNewConstructionOrigin(true), false,
										new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
										new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0))
														.getAnno_silver_core_fst());
											}
										}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(674),
												Integer.valueOf(32), Integer.valueOf(674), Integer.valueOf(42),
												Integer.valueOf(27123), Integer.valueOf(27133)));
									}
								}))), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TDot_t(new StringCatter("."),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(674), Integer.valueOf(42), Integer.valueOf(674),
												Integer.valueOf(43), Integer.valueOf(27133), Integer.valueOf(27134)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
										new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// sName is the attribute read from a matching input.
										return PmakeName.invoke(originCtx,
												context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_598_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal),
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(674), Integer.valueOf(43), Integer.valueOf(674),
												Integer.valueOf(55), Integer.valueOf(27134), Integer.valueOf(27146)));
									}
								})))) : ((Boolean) Util.uncheckedCast(((Afst) Util.uncheckedCast(((Asnd) Util.demandIndex(args,
										0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).booleanValue()
										? new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
										new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
										new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
										new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Decorable input that does not match:
										// silver:core:new(name), qualified from this silver cell
										// onward.
										return new TIdLower_t(new StringCatter("silver"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(676), Integer.valueOf(32), Integer.valueOf(676),
												Integer.valueOf(38), Integer.valueOf(27206), Integer.valueOf(27212)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								})), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TColon_t(new StringCatter(":"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(676), Integer.valueOf(38), Integer.valueOf(676),
												Integer.valueOf(39), Integer.valueOf(27212), Integer.valueOf(27213)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false,
										new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TIdLower_t(new StringCatter("core"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(676), Integer.valueOf(39), Integer.valueOf(676),
												Integer.valueOf(43), Integer.valueOf(27213), Integer.valueOf(27217)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								})), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TColon_t(new StringCatter(":"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(676), Integer.valueOf(43), Integer.valueOf(676),
												Integer.valueOf(44), Integer.valueOf(27217), Integer.valueOf(27218)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
										new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TIdLower_t(new StringCatter("new"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(676), Integer.valueOf(44), Integer.valueOf(676),
												Integer.valueOf(47), Integer.valueOf(27218), Integer.valueOf(27221)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								})))))), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TLParen_t(new StringCatter("("),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(676), Integer.valueOf(47), Integer.valueOf(676),
												Integer.valueOf(48), Integer.valueOf(27221), Integer.valueOf(27222)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false,
										new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false,
										new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
										new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0))
														.getAnno_silver_core_fst());
											}
										}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(676),
												Integer.valueOf(48), Integer.valueOf(676), Integer.valueOf(58),
												Integer.valueOf(27222), Integer.valueOf(27232)));
									}
								}))))), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new TRParen_t(new StringCatter(")"),
												(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
												new Ploc(false, new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(676), Integer.valueOf(58), Integer.valueOf(676),
												Integer.valueOf(59), Integer.valueOf(27232), Integer.valueOf(27233)),
												new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(originCtx,
														new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
														false));
											}
										}))));
									}
								})) : new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
										new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Any other input is passed as its bare name.
										return PmakeName.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return Util.uncheckedCast(((Afst) Util.demandIndex(args, 0))
														.getAnno_silver_core_fst());
											}
										}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(677),
												Integer.valueOf(32), Integer.valueOf(677), Integer.valueOf(42),
												Integer.valueOf(27268), Integer.valueOf(27278)));
									}
								})));
							}

							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("String")),
										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")))),
										new BaseTypeRep("silver:compiler:definition:core:Expr"));
							}

							@Override
							public final String toString() {
								// Printed name of the per-input lambda in totalTranslation.
								return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:672:11";
							}
						}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_613_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal)},
								null);
					}
				}), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Functor_List().getMember_map()
								.invoke(new OriginContext(context.getNode(), null),
								new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Annotation arguments built as in partialTranslation: makeAnnoArg
								// with the output element's name, applied to each named input.
								return PmakeAnnoArg.factory.invokePartial(new int[]{0},
										new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
												.decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
												.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
												.decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
									}
								})});
							}
						}), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
										.decorate(context, (Lazy[]) null, (Lazy) null)
										.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
										.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
							}
						})}, null);
					}
				})) : PasTotal.invoke(new OriginContext(context.getNode(), null),
						new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Fallback for a non-total attribute or for no matching input. asTotal
						// receives the output element's type, read by decorating the frame's
						// signature, and receives partialTranslation lazily. In these cases
						// partialTranslation does not demand totalTranslation, so no cycle arises.
						return new OriginContext(context.getNode(), null)
								.attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
								.decorate(context, (Lazy[]) null, (Lazy) null)
								.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
								.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
								.decorate(context, (Lazy[]) null, (Lazy) null)
								.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
					}
				}), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"),
						Integer.valueOf(665), Integer.valueOf(4), Integer.valueOf(682), Integer.valueOf(83),
						Integer.valueOf(26745), Integer.valueOf(27532));
			}
		};
	}
	/**
	 * Runtime type information for the production, used through reflection. reify rebuilds a node
	 * from an AST, constructDirect builds one from argument arrays, and the getters expose names,
	 * counts and tables.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PsomeTraversal> {
		@Override
		public PsomeTraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and values must pair up one to one. The check runs only with
			// assertions enabled.
			assert annotationNames.length == annotationASTs.length;
			final int genNameIndex = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The requested result type must unify with StrategyExpr. Otherwise reify throws a
			// SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:someTraversal AST.");
			}
			// Exactly one child AST is accepted; any other count throws a SilverError.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:someTraversal expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			// The annotation names must equal exactly the single genName entry, so a missing,
			// extra or differently named annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:someTraversal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s = null;
			Object a_silver_compiler_extension_strategyattr_genName;
			try {
				// The child is reified as a StrategyExpr. A failure is rethrown with the
				// production name, child name s, the child count 1 and index 0, so the trace
				// identifies this child.
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:someTraversal", "s", 1, 0, e);
			}
			try {
				// genName is reified as a String from position genNameIndex, and a failure is
				// traced back to the annotation's name.
				a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[genNameIndex]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someTraversal", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The origin records origAST and rules as a reification origin, and the three-argument
			// constructor makes the node non-unique.
			return new PsomeTraversal(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s, a_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public PsomeTraversal constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_s = children[counter];
			counter++;
			// children and annos are indexed independently, so the counter goes back to 0 before
			// the annotation is read.
			counter = 0;
			final Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			// Direct construction gives a node with no origin that is not unique.
			return new PsomeTraversal(c_s, a_silver_compiler_extension_strategyattr_genName);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:someTraversal";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text: one StrategyExpr child and the genName String annotation, producing
			// a StrategyExpr. It must agree with childTypes and with the checks in reify.
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return PsomeTraversal.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PsomeTraversal.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PsomeTraversal.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PsomeTraversal.childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton, returned by getProdleton for every node.
	 */
	public final static RTTIManager.Prodleton<PsomeTraversal> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PsomeTraversal> getProdleton() {
		return PsomeTraversal.prodleton;
	}
	/**
	 * Shared factory that lets the production be used as a function value.
	 */
	public final static NodeFactory<NStrategyExpr> factory = new Factory();
	public final static class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Every call yields a non-unique node with a new construction origin from originCtx.
			// children[0] becomes s and annotations[0] becomes genName, and both are stored
			// without being forced.
			return new PsomeTraversal(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type built from a FunctionTypeRep with one positional parameter and the
			// named parameter genName. It is applied to StrategyExpr, then to String, then to the
			// result type StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:someTraversal";
		}
	}
}
