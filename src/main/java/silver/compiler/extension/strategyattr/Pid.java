package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Per-production data lives in static fields, so every Pid shares the same attribute definitions
 * and only origin, uniqueness and genName differ between instances.
 */
public final class Pid extends NStrategyExpr {
	/**
	 * Both arrays are empty because the production has no children, which matches
	 * getNumberOfChildren returning 0 and reify rejecting any child AST.
	 */
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	/**
	 * This count sizes each of the local-attribute tables below, so the name, decorability, value,
	 * site and forward tables all accept the same range of keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_id;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the inherited num_syn_attrs; every slot is null until
	 * initProductionAttributeDefinitions assigns a Lazy, and getSynthesized hands these slots out
	 * without any further check.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has length zero since there are no children, so getChildInheritedAttributes
	 * throws ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Allocated to full size even though hasForward returns false, so
	 * getForwardInheritedAttributes always returns a non-null array.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Empty because there are no children; the local counterpart below has one slot per local
	 * attribute.
	 */
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Primary constructor that the other three feed into; isUniqueInvocation ends up in the
	 * inherited isUnique field, which duplicate and updateOriginInfo copy onward.
	 */
	public Pid(final NOriginInfo origin, final boolean isUniqueInvocation, final Object genName) {
		super(origin, isUniqueInvocation, genName);
	}
	/**
	 * Builds a non-unique node with the given origin.
	 */
	public Pid(final NOriginInfo origin, final Object genName) {
		this(origin, false, genName);
	}
	/**
	 * Builds a node with no origin info but with the given uniqueness flag.
	 */
	public Pid(final boolean isUniqueInvocation, final Object genName) {
		this(null, isUniqueInvocation, genName);
	}
	/**
	 * Shortest form: null origin, not unique, only genName set. constructDirect uses it.
	 */
	public Pid(final Object genName) {
		this(null, genName);
	}
	@Override
	public final Pid updateAnnos(final Object[] annos) {
		// Only non-unique nodes may have their annotations replaced; this is enforced only when
		// Java assertions are enabled.
		assert !isUnique;
		// A null array means "no change", and the same instance is returned rather than a copy.
		if (annos == null) { return this; }
		// Exactly one annotation slot exists, genName. A null entry keeps the current value. For
		// example, {null} gives a new node with the old genName, while {x} gives one with genName
		// x. The new node goes through the two-argument constructor, so it is always non-unique.
		assert annos.length == 1;
		return new Pid(origin, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * With no children, every child query falls through to its default branch: not decorable here,
	 * and null from getChild, getChildLazy and getChildDecSite for any index.
	 */
	@Override public final boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}
	@Override public final Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override public final Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override	public final Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	/**
	 * Zero children, consistent with the empty childNames and childTypes arrays.
	 */
	@Override public final int getNumberOfChildren() { return 0; }
	/**
	 * Returns the shared Lazy for the attribute index directly; before
	 * initProductionAttributeDefinitions has run, this is null.
	 */
	@Override public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override	public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * There are no children to undecorate, so the node itself serves as its undecorated form.
	 */
	@Override public final Node evalUndecorate(final DecoratedNode context) { return this; }
	/**
	 * Because this returns false, callers are expected not to reach evalForward; if one does, it
	 * gets an internal error instead of a forward tree.
	 */
	@Override	public final boolean hasForward() { return false; }
	@Override public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:id erroneously claimed to forward");
	}
	/**
	 * Returns the whole shared array; it is unused for forwarding since the production does not
	 * forward.
	 */
	@Override public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override public final boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override public final Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	/**
	 * The same production name appears in error messages, in the Prodleton and in the Factory, so
	 * all of them report consistently.
	 */
	@Override public final String getName() { return "silver:compiler:extension:strategyattr:id"; }
	/**
	 * Copies the node while recording provenance. With a redex, the new origin info names both
	 * this node and the redex and receives the same notes list twice. Without a redex, it names
	 * only this node. In both cases the flag is true and the marker is SET_AT_NEW_OIT.
	 */
	@Override
	public final NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(
				this,
				redex,
				notes,
				Boolean.valueOf(true),
				notes,
				OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(
				this,
				Boolean.valueOf(true),
				notes,
				OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the origin differs from this node: uniqueness and genName carry over unchanged.
		return new Pid(
			oi,
			isUnique,
			anno_silver_compiler_extension_strategyattr_genName);
	}
	
	/**
	 * Like duplicate but takes the caller's origin info verbatim instead of deriving one from this
	 * node.
	 */
	@Override
	public final NStrategyExpr updateOriginInfo(NOriginInfo oi) {
		return new Pid(
			oi,
			isUnique,
			anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Creates a fresh BaseTypeRep on each call, naming the StrategyExpr nonterminal.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }

	/**
	 * Installs every synthesized definition this production supplies into the shared table. Each
	 * entry is a Lazy whose eval receives the DecoratedNode being queried. Calling it again
	 * overwrites the plain entries but keeps any collection objects already in place, and it
	 * appends a new base to each of them.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse always yields the single token "id", regardless of genName or context.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new StringCatter("id");
			}
			// Every Lazy here pairs its eval with a location in the StrategyExpr.sv grammar file,
			// rebuilt as a new Ploc on each call.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(222), Integer.valueOf(16), Integer.valueOf(222), Integer.valueOf(20), Integer.valueOf(11034), Integer.valueOf(11038));
			}
		};

		// Construct the collection attribute in this scope
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			// The collection object is created only if the slot is empty, so one that is already
			// there, with whatever contributions it holds, is kept and then given this
			// production's base.
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		// Define the collection attribute
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(
			new Lazy() {
				// The base is the mempty of a Monoid instance built over the list Plus instance,
				// so this production contributes the identity value and nothing more to
				// liftedStrategies.
				@Override public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).
						getMember_mempty());
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(20), Integer.valueOf(0), Integer.valueOf(20), Integer.valueOf(86), Integer.valueOf(833), Integer.valueOf(919));
				}
			}
		);

		// isId is constant true for every node of this production, independent of the context it
		// is decorated in.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(224), Integer.valueOf(13), Integer.valueOf(224), Integer.valueOf(17), Integer.valueOf(11083), Integer.valueOf(11087));
			}
		};

		// isTotalInf is likewise constant true; none of these flag definitions reads inherited
		// attributes.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(225), Integer.valueOf(19), Integer.valueOf(225), Integer.valueOf(23), Integer.valueOf(11108), Integer.valueOf(11112));
			}
		};

		// isTotal is constant true.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(226), Integer.valueOf(16), Integer.valueOf(226), Integer.valueOf(20), Integer.valueOf(11130), Integer.valueOf(11134));
			}
		};

		// isTotalInProd is constant true.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(227), Integer.valueOf(22), Integer.valueOf(227), Integer.valueOf(26), Integer.valueOf(11158), Integer.valueOf(11162));
			}
		};

		// isSimple is constant true, which completes the five boolean flags this production fixes.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSimple__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(228), Integer.valueOf(17), Integer.valueOf(228), Integer.valueOf(21), Integer.valueOf(11181), Integer.valueOf(11185));
			}
		};

		// Construct the collection attribute in this scope
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			// Same keep-if-present rule as liftedStrategies: the collection is created only when
			// missing, and its base becomes the mempty of the ProductionStmt Monoid instance.
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		// Define the collection attribute
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(
			new Lazy() {
				@Override public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new silver.compiler.definition.core.Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt().getMember_mempty();
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(47), Integer.valueOf(0), Integer.valueOf(47), Integer.valueOf(49), Integer.valueOf(2233), Integer.valueOf(2282));
				}
			}
		);

		// Builds a boolean-literal expression node for "true". The child terminal is wrapped in a
		// Thunk, so it is built only when something demands it. The expression carries a
		// construction origin taken from the current node.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.core.PtrueConst(
					(new common.OriginContext(
						context.getNode(),
						null)).makeNewConstructionOrigin(true),
					false,
					new common.Thunk(
						new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The terminal's location comes from fromMaybe. If
								// getParsedOriginLocation finds a parsed location for the ambient
								// origin, that location is used; otherwise the fixed Ploc given as
								// the default is used. Every terminal built in this file follows
								// the same pattern.
								return new silver.compiler.definition.core.TTrue_kwd(
									new StringCatter("true"),
									Util.<silver.core.NLocation>uncheckedCast(
										silver.core.PfromMaybe.invoke(
											new common.OriginContext(
												context.getNode(),
												null),
											new Ploc(
												false,
												new StringCatter("StrategyExpr.sv"),
												Integer.valueOf(230),
												Integer.valueOf(43),
												Integer.valueOf(230),
												Integer.valueOf(47),
												Integer.valueOf(11259),
												Integer.valueOf(11263)),
											new common.Thunk<Object>(
												new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return silver.core.PgetParsedOriginLocation.invoke(
															new common.OriginContext(
																context.getNode(),
																null),
															new silver.core.PambientOrigin(
																		(new common.OriginContext(
																			context.getNode(),
																			null)).makeNewConstructionOrigin(true),
																		false));
													}
												}))));
							}
						}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(230), Integer.valueOf(29), Integer.valueOf(230), Integer.valueOf(49), Integer.valueOf(11245), Integer.valueOf(11265));
			}
		};

		// Chooses between two expression shapes. The chain reads the inherited frame, its
		// signature, the signature's output element, that element's type, and finally the type's
		// isData flag. If isData is true, the result is the bare name of the output element.
		// Otherwise it is that name passed as the single argument to silver:core:new. For example,
		// with an output element named "top", the results are `top` or `silver:core:new(top)`.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Each step in the chain decorates the intermediate value with a null inherited
				// array before reading a synthesized attribute. The Type value also passes through
				// attrAccessCopy on a fresh OriginContext before it is decorated and asked for
				// isData.
				return ((Boolean)((common.Decorable)new common.OriginContext(
								context.getNode(),
								null).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)((silver.compiler.definition.env.NNamedSignature)
								((common.Decorable)
									context.inherited(
										silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).
										decorate(
											context,
											(common.Lazy[])null,
											null).
									synthesized(
										silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).
								synthesized(
									silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).
							decorate(
								context,
								(common.Lazy[])null,
								null).
							synthesized(
								silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).
						decorate(
							context,
							(common.Lazy[])null,
							null).
						synthesized(
							silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type)).
					booleanValue() ? 
					new silver.compiler.definition.core.PbaseExpr(
						(new common.OriginContext(
							context.getNode(),
							null)).makeNewConstructionOrigin(true),
						false,
						new silver.compiler.definition.core.PqNameId(
							(new common.OriginContext(
								context.getNode(),
								null)).makeNewConstructionOrigin(true),
							false,
							new common.Thunk(
								new common.Thunk.Evaluable<Object>() {
									// The name is built by makeName from a lazily computed string
									// and a fixed Ploc, so the signature chain is evaluated only
									// if the name is demanded.
									public final Object eval() {
										return silver.compiler.metatranslation.PmakeName.
											invoke(
												new common.OriginContext(
													context.getNode(),
													null),
												new common.Thunk<Object>(
													new Thunk.Evaluable<Object>() {
														public final Object eval() {
															// This repeats the frame → signature → outputElement
															// walk and reads elementName. The same walk is
															// written out again for the application branch
															// further down rather than shared.
															return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)
																	((common.Decorable)
																		context.inherited(
																			silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).
																		decorate(
																			context,
																			(common.Lazy[])null,
																			null).
																		synthesized(
																			silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).
																synthesized(
																	silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).
																decorate(
																	context,
																	(common.Lazy[])null,
																	null).
																synthesized(
																	silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
														}
													}),
												new Ploc(
													false,
													new StringCatter("StrategyExpr.sv"),
													Integer.valueOf(233),
													Integer.valueOf(23),
													Integer.valueOf(233),
													Integer.valueOf(75),
													Integer.valueOf(11371),
													Integer.valueOf(11423)));
									}
								}))) :  
					new silver.compiler.definition.core.PapplicationExpr(
						(new common.OriginContext(
							context.getNode(),
							null)).makeNewConstructionOrigin(true),
						false,
						new silver.compiler.definition.core.PbaseExpr(
							(new common.OriginContext(
								context.getNode(),
								null)).makeNewConstructionOrigin(true),
							false,
							new silver.compiler.definition.core.PqNameCons(
								(new common.OriginContext(
									context.getNode(),
									null)).makeNewConstructionOrigin(true),
								false,
								new silver.compiler.definition.core.PnameIdLower(
									(new common.OriginContext(
										context.getNode(),
										null)).makeNewConstructionOrigin(true),
									false,
									new common.Thunk(
										new common.Thunk.Evaluable<Object>() {
											// This and the following terminals spell the qualified
											// function name piece by piece. The structure is
											// qNameCons("silver", ":", qNameCons("core", ":",
											// qNameId("new")))), which yields silver:core:new.
											// Each terminal takes its location from the fromMaybe
											// fallback described for isSuccessTranslation.
											public final Object eval() {
												return new silver.compiler.definition.core.TIdLower_t(
													new StringCatter("silver"),
													Util.<silver.core.NLocation>uncheckedCast(
														silver.core.PfromMaybe.invoke(
															new common.OriginContext(
																context.getNode(),
																null),
															new Ploc(
																false,
																new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(234),
																Integer.valueOf(23),
																Integer.valueOf(234),
																Integer.valueOf(29),
																Integer.valueOf(11449),
																Integer.valueOf(11455)),
															new common.Thunk<Object>(
																new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return silver.core.PgetParsedOriginLocation.invoke(
																			new common.OriginContext(
																				context.getNode(),
																				null),
																			new silver.core.PambientOrigin(
																						(new common.OriginContext(
																							context.getNode(),
																							null)).makeNewConstructionOrigin(true),
																						false));
																	}
																}))));
											}
										})),
								new common.Thunk(
									new common.Thunk.Evaluable<Object>() {
										// Colon separator between the "silver" and "core"
										// segments, with its own fallback location immediately
										// after the first segment.
										public final Object eval() {
												return new silver.compiler.definition.core.TColon_t(
												new StringCatter(":"),
												Util.<silver.core.NLocation>
												uncheckedCast(silver.core.PfromMaybe.
													invoke(new common.OriginContext(
														context.getNode(),
														null),
													new Ploc(
														false,
														new StringCatter("StrategyExpr.sv"),
														Integer.valueOf(234),
														Integer.valueOf(29),
														Integer.valueOf(234),
														Integer.valueOf(30),
														Integer.valueOf(11455),
														Integer.valueOf(11456)),
													new common.Thunk<Object>(
															new Thunk.Evaluable<Object>() {
															public Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(
																			context.getNode(), null),
																		new silver.core.PambientOrigin(
																			(new common.OriginContext(context.getNode(),
																			     null)).makeNewConstructionOrigin(true), false));
															}
														}))));
									}
								}),
								new silver.compiler.definition.core.PqNameCons(
									(new common.OriginContext(
										context.getNode(),
										null)).makeNewConstructionOrigin(true),
									false,
									new silver.compiler.definition.core.PnameIdLower(
										(new common.OriginContext(
											context.getNode(),
											null)).makeNewConstructionOrigin(true),
										false,
										new common.Thunk(
											new common.Thunk.Evaluable<Object>() {
												// Middle segment "core" of the qualified name.
												public final Object eval() {
													return new silver.compiler.definition.core.TIdLower_t(
														new StringCatter("core"),
														Util.<silver.core.NLocation>uncheckedCast(
															silver.core.PfromMaybe.invoke(
																new common.OriginContext(
																	context.getNode(),
																	null),
																new Ploc(
																	false,
																	new StringCatter("StrategyExpr.sv"),
																	Integer.valueOf(234),
																	Integer.valueOf(30),
																	Integer.valueOf(234),
																	Integer.valueOf(34),
																	Integer.valueOf(11456),
																	Integer.valueOf(11460)),
																new common.Thunk<Object>(
																	new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return silver.core.PgetParsedOriginLocation.invoke(
																				new common.OriginContext(
																					context.getNode(),
																					null),
																				new silver.core.PambientOrigin(
																							(new common.OriginContext(
																								context.getNode(),
																								null)).makeNewConstructionOrigin(true),
																							false));
																		}
																	}))));
												}
											})),
									new common.Thunk(
										new common.Thunk.Evaluable<Object>() {
											// Colon separator between "core" and "new".
											public final Object eval() {
												return new silver.compiler.definition.core.TColon_t(
													new StringCatter(":"),
													Util.<silver.core.NLocation>uncheckedCast(
														silver.core.PfromMaybe.invoke(
															new common.OriginContext(
																context.getNode(),
																null),
															new Ploc(
																false,
																new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(234),
																Integer.valueOf(34),
																Integer.valueOf(234),
																Integer.valueOf(35),
																Integer.valueOf(11460),
																Integer.valueOf(11461)),
															new common.Thunk<Object>(
																new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return silver.core.PgetParsedOriginLocation.invoke(
																			new common.OriginContext(
																				context.getNode(),
																				null),
																			new silver.core.PambientOrigin(
																						(new common.OriginContext(
																							context.getNode(),
																							null)).makeNewConstructionOrigin(true),
																						false));
																	}
																}))));
											}
										}),
									new silver.compiler.definition.core.PqNameId(
										(new common.OriginContext(
											context.getNode(),
											null)).makeNewConstructionOrigin(true),
										false,
										new silver.compiler.definition.core.PnameIdLower(
											(new common.OriginContext(
												context.getNode(),
												null)).makeNewConstructionOrigin(true),
											false,
											new common.Thunk(
												new common.Thunk.Evaluable<Object>() {
													// Final segment "new", held in a qNameId so it ends
													// the qNameCons chain.
													public final Object eval() {
														return new silver.compiler.definition.core.TIdLower_t(
															new StringCatter("new"),
															Util.<silver.core.NLocation>uncheckedCast(
																silver.core.PfromMaybe.invoke(
																	new common.OriginContext(
																		context.getNode(),
																		null),
																	new Ploc(
																		false,
																		new StringCatter("StrategyExpr.sv"),
																		Integer.valueOf(234),
																		Integer.valueOf(35),
																		Integer.valueOf(234),
																		Integer.valueOf(38),
																		Integer.valueOf(11461),
																		Integer.valueOf(11464)),
																	new common.Thunk<Object>(
																		new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return silver.core.PgetParsedOriginLocation.invoke(
																					new common.OriginContext(
																						context.getNode(),
																						null),
																					new silver.core.PambientOrigin(
																								(new common.OriginContext(
																									context.getNode(),
																									null)).makeNewConstructionOrigin(true),
																								false));
																			}
																		}))));
														}
													})))))),
						new common.Thunk(
							new common.Thunk.Evaluable<Object>() {
								// Opening parenthesis terminal of the application expression,
								// built lazily like the identifiers.
								public final Object eval() {
									return new silver.compiler.definition.core.TLParen_t(
										new StringCatter("("),
										Util.<silver.core.NLocation>uncheckedCast(
											silver.core.PfromMaybe.invoke(
												new common.OriginContext(
													context.getNode(),
													null),
												new Ploc(
													false,
													new StringCatter("StrategyExpr.sv"),
													Integer.valueOf(234),
													Integer.valueOf(38),
													Integer.valueOf(234),
													Integer.valueOf(39),
													Integer.valueOf(11464),
													Integer.valueOf(11465)),
												new common.Thunk<Object>(
													new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return silver.core.PgetParsedOriginLocation.invoke(
																new common.OriginContext(
																	context.getNode(),
																	null),
																new silver.core.PambientOrigin(
																			(new common.OriginContext(
																				context.getNode(),
																				null)).makeNewConstructionOrigin(true),
																			false));
														}
													}))));
								}
							}),
						new silver.compiler.definition.core.PoneAppExprs(
							(new common.OriginContext(
								context.getNode(),
								null)).makeNewConstructionOrigin(true),
							false,
							new silver.compiler.definition.core.PpresentAppExpr(
								(new common.OriginContext(
									context.getNode(),
									null)).makeNewConstructionOrigin(true),
								false,
								new silver.compiler.definition.core.PbaseExpr(
									(new common.OriginContext(
										context.getNode(),
										null)).makeNewConstructionOrigin(true),
									false,
									new silver.compiler.definition.core.PqNameId(
										(new common.OriginContext(
											context.getNode(),
											null)).makeNewConstructionOrigin(true),
										false,
										new common.Thunk(
											new common.Thunk.Evaluable<Object>() {
												// The single argument, built through oneAppExprs and
												// presentAppExpr. It is the same output-element name
												// as in the isData branch, recomputed here through
												// makeName.
												public final Object eval() {
													return silver.compiler.metatranslation.PmakeName.
														invoke(
															new common.OriginContext(
																context.getNode(),
																null),
															new common.Thunk<Object>(
																new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((common.Decorable)((silver.compiler.definition.env.NNamedSignature)
																				((common.Decorable)
																					context.inherited(
																						silver.compiler.extension.strategyattr.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).
																					decorate(
																						context,
																						(common.Lazy[])null,
																						null).
																					synthesized(
																						silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).
																			synthesized(
																				silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).
																			decorate(
																				context,
																				(common.Lazy[])null,
																				null).
																			synthesized(
																				silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
																	}
																}),
															new Ploc(
																false,
																new StringCatter("StrategyExpr.sv"),
																Integer.valueOf(234),
																Integer.valueOf(39),
																Integer.valueOf(234),
																Integer.valueOf(91),
																Integer.valueOf(11465),
																Integer.valueOf(11517)));
												}
											}))))),
						new common.Thunk(
							new common.Thunk.Evaluable<Object>() {
								// Closing parenthesis terminal. It completes the application,
								// which always has exactly one argument.
								public final Object eval() {
									return new silver.compiler.definition.core.TRParen_t(
										new StringCatter(")"),
										Util.<silver.core.NLocation>uncheckedCast(
											silver.core.PfromMaybe.invoke(
												new common.OriginContext(
													context.getNode(),
													null),
												new Ploc(
													false,
													new StringCatter("StrategyExpr.sv"),
													Integer.valueOf(234),
													Integer.valueOf(91),
													Integer.valueOf(234),
													Integer.valueOf(92),
													Integer.valueOf(11517),
													Integer.valueOf(11518)),
												new common.Thunk<Object>(
													new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return silver.core.PgetParsedOriginLocation.invoke(
																new common.OriginContext(
																	context.getNode(),
																	null),
																new silver.core.PambientOrigin(
																			(new common.OriginContext(
																				context.getNode(),
																				null)).makeNewConstructionOrigin(true),
																			false));
														}
													}))));
								}
							}));
			}
			// The location of totalTranslation spans the whole definition, from where it starts to
			// where it ends in the grammar file.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(232), Integer.valueOf(4), Integer.valueOf(234), Integer.valueOf(94), Integer.valueOf(11296), Integer.valueOf(11520));
			}
		};

	}

	/**
	 * A single shared Prodleton is used for runtime reflection on this production; getProdleton
	 * returns it from every instance.
	 */
	public static final common.RTTIManager.Prodleton<Pid> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pid> {
		/**
		 * Rebuilds a node from a reflected AST. The checks run in a fixed order: result type, then
		 * child count, then annotation names, then the genName value. The first failure throws a
		 * SilverError that names the production.
		 */
		@Override
		public final Pid reify(final silver.core.NAST origAST, final ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must have the same length;
			// this is checked only when assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			// genName is the only annotation, so its AST is always read from slot 0.
			int genNameIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The requested result type must unify with StrategyExpr. For example, asking for
			// String fails with "reify is constructing String, but found
			// silver:compiler:extension:strategyattr:StrategyExpr production
			// silver:compiler:extension:strategyattr:id AST."
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new SilverError((
						"reify is constructing "
						+ resultType.toString()
						+ ", but found "
						+ givenType.toString()
						+ " production silver:compiler:extension:strategyattr:id AST."
					));
			}
			// Any child AST at all is an error, since the production takes none.
			if (childASTs.length != 0) {
				throw new SilverError((
						  "Production silver:compiler:extension:strategyattr:id expected 0 child(ren), but got "
						+ childASTs.length
						+ "."
					));
			}
			// Arrays.equals compares element by element, so the AST must carry exactly this one
			// annotation name. An AST with no annotations, or with extra ones, is rejected, and
			// the message lists both the expected and the received names.
			String[] expectedAnnotationNames = { "silver:compiler:extension:strategyattr:genName" };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError((
						  "Production silver:compiler:extension:strategyattr:id expected "
						+ Util.namesToString(expectedAnnotationNames, "no")
						+ " annotation(s), but got "
						+ Util.namesToString(annotationNames, "none")
						+ "."
					));
			}
			Object genName = null;
			// genName is reified as a String using the supplied rules. Any SilverException raised
			// here is rethrown with the production and annotation names attached, so the failing
			// field can be identified.
			try {
				genName = Reflection.reify(
						rules,
						new common.BaseTypeRep("String"),
						annotationASTs[genNameIndex]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:id", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The rebuilt node records the original AST and the rules as its origin, tagged
			// SET_FROM_REIFICATION_OIT, and is non-unique.
			return new Pid(
				new PoriginOriginInfo(
					origAST,
					Boolean.valueOf(true),
					rules,
					OriginsUtil.SET_FROM_REIFICATION_OIT),
				genName);
		}
		/**
		 * Builds a node straight from arrays. children is ignored, and annos[0] becomes genName;
		 * an empty annos array throws ArrayIndexOutOfBoundsException. The result has no origin and
		 * is not unique.
		 */
		@Override
		public final Pid constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			final Object genName = annos[counter];
			counter++;
			return new Pid(
				genName);
		}
		/**
		 * The reflection metadata below matches the node itself: zero children, one annotation,
		 * and the shared static tables.
		 */
		@Override public final String getName() { return "silver:compiler:extension:strategyattr:id"; }
		public final common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
		/**
		 * The signature text shows no positional children and one named annotation, genName, of
		 * type String.
		 */
		@Override public final String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= ; genName::String)"; }
		public final int getChildCount() { return 0; }
		public final int getAnnoCount() { return 1; }
		/**
		 * occurs_inh is inherited rather than declared here, so the inherited-attribute names are
		 * those of the parent nonterminal.
		 */
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Instance access to the shared static prodleton.
	 */
	public final common.RTTIManager.Prodleton<Pid> getProdleton() { return prodleton; }
	/**
	 * Shared factory used where the production is applied as a function value.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		/**
		 * children is ignored since there are none. The origin comes from the caller's
		 * OriginContext, the node is non-unique, and genName is annotations[0].
		 */
		public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pid(
				originCtx.makeNewConstructionOrigin(true),
				false,
				annotations[0]);
		}
		/**
		 * Encodes a function with zero positional parameters and one named parameter, genName,
		 * applied in turn to String and to the StrategyExpr result, matching the signature in
		 * getTypeUnparse.
		 */
		@Override public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"genName"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")); }
		/**
		 * Prints the production's full name, the same string getName returns.
		 */
		@Override public final String toString() { return "silver:compiler:extension:strategyattr:id"; }
	}
}
