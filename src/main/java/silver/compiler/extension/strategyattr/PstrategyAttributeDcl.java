/*
 * Declares a strategy attribute as one grammar-level declaration node, with five children: a
 * totality flag, the attribute name, two lists of recursion-variable pairs and the strategy
 * expression. The static tables hold the attribute equations for every instance and are filled by
 * initProductionAttributeDefinitions. Those equations pass the environment, grammar and config
 * down to the name and the expression, and report a duplicate-binding error and a non-totality
 * warning. They also turn each strategy lifted out of the expression into a further declaration of
 * this same kind. The node forwards to the lifted declarations appended to a single attribute
 * definition that records everything the expression computed. Factory and Prodleton build
 * instances from plain child arrays or from reflected ASTs.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.flow.env.CArefDefs;
import silver.compiler.definition.flow.env.CAspecDefs;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.langutil.PwrnFromOrigin;
import silver.reflect.Preflect;

/**
 * Instances differ only in their five child fields and origin; all attribute behaviour lives in
 * the shared static tables below.
 */
public final class PstrategyAttributeDcl extends NAGDcl {

	/**
	 * Child indices used with context.childAsIs, childDecorated and the per-child tables; they
	 * must agree with the order in childNames, the constructors, getChild and Factory.invoke.
	 */
	public static final int i_isTotal = 0;

	public static final int i_a = 1;

	public static final int i_recVarNameEnv = 2;

	public static final int i_recVarTotalEnv = 3;

	public static final int i_e = 4;

	/**
	 * Child names in index order, used by reflection through Prodleton.getChildNames.
	 */
	public static final String[] childNames = { "isTotal", "a", "recVarNameEnv", "recVarTotalEnv", "e" };

	/**
	 * Nonterminal type of each child, or null for the Boolean and the two pair lists, which are
	 * plain values and are never decorated.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:core:Name", null, null, "silver:compiler:extension:strategyattr:StrategyExpr" };

	/**
	 * Number of local attributes, shared with the generated Init so that local indices from there
	 * fit these arrays.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equations for synthesized attributes, indexed by attribute number; slots left null have no
	 * equation on this production, so lookups fall through to whatever the runtime does for them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row per child, holding equations for the inherited attributes given to that child; only
	 * the rows for a and e are allocated, in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

	/**
	 * Per-local flag read by isLocalDecorable; no entry is set in the code of this class.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	/**
	 * Inherited attribute equations for decorated locals; none are set in this class.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Equations for inherited attributes supplied to the forward;
	 * initProductionAttributeDefinitions sets none.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * No child's inherited attributes depend on a type variable of the context, so every entry is
	 * -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Rows are sized by the child's nonterminal so that attribute indices from that
		// nonterminal's Init fit; the other three children are not decorable and keep a null row.
		childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[NStrategyExpr.num_inh_attrs];
	}

	/**
	 * Each child field holds either a value or an unevaluated thunk until a getter demands it.
	 */
	private Object child_isTotal;

	private Object child_a;

	private Object child_recVarNameEnv;

	private Object child_recVarTotalEnv;

	private Object child_e;

	/**
	 * Main constructor; children are stored unforced, so building a node evaluates nothing.
	 */
	public PstrategyAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_isTotal, final Object c_a, final Object c_recVarNameEnv, final Object c_recVarTotalEnv, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_isTotal = c_isTotal;
		this.child_a = c_a;
		this.child_recVarNameEnv = c_recVarNameEnv;
		this.child_recVarTotalEnv = c_recVarTotalEnv;
		this.child_e = c_e;
	}

	/**
	 * Leaves isUniqueInvocation false.
	 */
	public PstrategyAttributeDcl(final NOriginInfo origin, final Object c_isTotal, final Object c_a, final Object c_recVarNameEnv, final Object c_recVarTotalEnv, final Object c_e) {
		this(origin, false, c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
	}

	/**
	 * Builds a node with no origin information.
	 */
	public PstrategyAttributeDcl(final boolean isUniqueInvocation, final Object c_isTotal, final Object c_a, final Object c_recVarNameEnv, final Object c_recVarTotalEnv, final Object c_e) {
		this(null, isUniqueInvocation, c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
	}

	/**
	 * Builds a node with no origin and isUniqueInvocation false.
	 */
	public PstrategyAttributeDcl(final Object c_isTotal, final Object c_a, final Object c_recVarNameEnv, final Object c_recVarTotalEnv, final Object c_e) {
		this(null, c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
	}

	/**
	 * Forces the thunk once and stores the result back in the field, so later calls return the
	 * same object without evaluating again.
	 */
	public final Boolean getChild_isTotal() {
		final Boolean result = (Boolean)Util.demand(this.child_isTotal);
		this.child_isTotal = result;
		return result;
	}

	/**
	 * Same memoizing force as the other getters; the cast fails if the thunk yields something
	 * other than a Name node.
	 */
	public final NName getChild_a() {
		final NName result = (NName)Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}

	public final ConsCell getChild_recVarNameEnv() {
		final ConsCell result = (ConsCell)Util.demand(this.child_recVarNameEnv);
		this.child_recVarNameEnv = result;
		return result;
	}

	public final ConsCell getChild_recVarTotalEnv() {
		final ConsCell result = (ConsCell)Util.demand(this.child_recVarTotalEnv);
		this.child_recVarTotalEnv = result;
		return result;
	}

	public final NStrategyExpr getChild_e() {
		final NStrategyExpr result = (NStrategyExpr)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	/**
	 * The production has no annotations, so the only valid array is empty; null returns this
	 * unchanged, while an empty array returns a copy that keeps the origin and unforced children
	 * but is not unique.
	 */
	public final PstrategyAttributeDcl updateAnnos(final Object annos[]) {
		assert(!isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PstrategyAttributeDcl(this.origin, this.child_isTotal, this.child_a, this.child_recVarNameEnv, this.child_recVarTotalEnv, this.child_e);
	}

	/**
	 * Only the name (1) and the strategy expression (4) are nonterminals and can be decorated;
	 * indices outside 0..4 also answer false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return false;
		case 3:
			return false;
		case 4:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_isTotal();
		case 1:
			return this.getChild_a();
		case 2:
			return this.getChild_recVarNameEnv();
		case 3:
			return this.getChild_recVarTotalEnv();
		case 4:
			return this.getChild_e();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_isTotal;
		case 1:
			return this.child_a;
		case 2:
			return this.child_recVarNameEnv;
		case 3:
			return this.child_recVarTotalEnv;
		case 4:
			return this.child_e;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PstrategyAttributeDcl(
			this.origin,
			this.child_isTotal,
			context.childUndecoratedLazy(i_a),
			this.child_recVarNameEnv,
			this.child_recVarTotalEnv,
			context.childUndecoratedLazy(i_e)
			);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		return new PappendAGDcl(
			new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
			true, 
			new Thunk<Object>(new Thunk.Evaluable<Object>() {

				// The wrapper passes on the local that has already been decorated instead of
				// decorating it again; the matching localDecSites entry makes that decoration the
				// forward's child 0, so both views share one decorated tree.
				public final Object eval() {
					return new NAGDcl.DecorationSiteWrapper(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						context.localDecorated(Init.silver_compiler_extension_strategyattr_Strategy_sv_40_8_liftedStrategyDecls__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl)
						);
				}
			}),
			context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_Strategy_sv_55_21_fwrd__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl)
			).duplicateForForwarding(context.getNode(), "Strategy.sv:65:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:strategyAttributeDcl";
	}

	/**
	 * Copies the node with origin info that points back at this node and, when a redex is given,
	 * at that redex too; the name and expression are copied deeply, while the flag and the two
	 * lists are shared.
	 */
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			// The origin records this node, the redex and the same notes for both, marking the
			// origin as set at construction.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PstrategyAttributeDcl(
			oi,
			this.isUnique,
			this.child_isTotal,
			this.getChild_a().duplicate(null, notes),
			this.child_recVarNameEnv,
			this.child_recVarTotalEnv,
			this.getChild_e().duplicate(null, notes)
			);
	}

	/**
	 * Returns a shallow copy that differs only in origin; children, including unforced thunks, are
	 * shared.
	 */
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PstrategyAttributeDcl(
			oi,
			this.isUnique,
			this.child_isTotal,
			this.child_a,
			this.child_recVarNameEnv,
			this.child_recVarTotalEnv,
			this.child_e
			);
	}

	/**
	 * Each instance has the fixed nonterminal type AGDcl.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the static equation tables; until it runs, the tables are empty and decorating any
	 * instance finds no equations.
	 */
	static void initProductionAttributeDefinitions() {

		// Unparse builds the text from nested string appends: an optional "partial " prefix, then
		// "strategy attribute ", the name, "=", the expression and ";". For example, a partial
		// attribute named s with expression text fail gives "partial strategy attribute s=fail;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					// A total declaration adds nothing here; only a partial one gets the "partial
					// " prefix.
					return (((Boolean)context.childAsIs(i_isTotal)).booleanValue())?
							new StringCatter(""):
							new StringCatter("partial ");
				}
			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("strategy attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() {

						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {

								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("="), new Thunk<Object>(new Thunk.Evaluable<Object>() {

										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new StringCatter(";") }, null);
										}
									}) }, null);
								}
							}) }, null);
						}
					}) }, null);
				}
			}) }, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(9), Integer.valueOf(16), Integer.valueOf(9), Integer.valueOf(117), Integer.valueOf(246), Integer.valueOf(347));
		}
		};

		// The name child gets grammarName straight from the declaration's own inherited value.
		childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(41), Integer.valueOf(351), Integer.valueOf(390));
			}
		};
		// The strategy expression receives the same grammarName as the name child.
		childInheritedAttributes[i_e][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(41), Integer.valueOf(351), Integer.valueOf(390));
			}
		};

		// config is passed to the name unchanged.
		childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(41), Integer.valueOf(351), Integer.valueOf(390));
			}
		};
		// config is passed to the expression unchanged.
		childInheritedAttributes[i_e][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(41), Integer.valueOf(351), Integer.valueOf(390));
			}
		};
		// Only the expression receives flowEnv; the name child gets none from this production.
		childInheritedAttributes[i_e][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(10), Integer.valueOf(2), Integer.valueOf(10), Integer.valueOf(41), Integer.valueOf(351), Integer.valueOf(390));
			}
		};

		// The collection attribute object is created only if no earlier equation has made it, and
		// later setBase and addPiece calls share it; the same guard is repeated before every
		// collection slot is used.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new CAoccursDefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(
		new Lazy() {
			// occursDefs starts empty here; any occurs declarations come from pieces added to the
			// collection.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(12), Integer.valueOf(20), Integer.valueOf(12), Integer.valueOf(22), Integer.valueOf(412), Integer.valueOf(414));
			}
		}		
		);

		if (synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] = new CAspecDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(
		new Lazy() {
			// specDefs also starts as the empty list.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(13), Integer.valueOf(18), Integer.valueOf(13), Integer.valueOf(20), Integer.valueOf(434), Integer.valueOf(436));
			}
		}		
		);

		if (synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] = new CArefDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(
		new Lazy() {
			// refDefs starts as the empty list as well.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(14), Integer.valueOf(17), Integer.valueOf(14), Integer.valueOf(19), Integer.valueOf(455), Integer.valueOf(457));
			}
		}		
		);

		// fName is the fully qualified attribute name: grammarName, a colon, then the short name.
		// For grammar "a:b" and name "s" it gives "a:b:s".
		localAttributes[Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) }, null);
				}
			}) }, null);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(17), Integer.valueOf(10), Integer.valueOf(17), Integer.valueOf(42), Integer.valueOf(510), Integer.valueOf(542));
		}};

		// compiledGrammars goes to the expression only.
		childInheritedAttributes[i_e][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(50), Integer.valueOf(655), Integer.valueOf(703));
			}
		};

		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(
		new Lazy() {
			// The errors collection starts from the expression's errors; the two addPiece calls
			// below add this declaration's own checks.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (context.childDecorated(i_e)).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(21), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(50), Integer.valueOf(655), Integer.valueOf(703));
			}
		}		
		);

		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(
		new Lazy() {
			// moduleNames starts from the list monoid's empty value, which is the empty list.
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Attributes.sv"), Integer.valueOf(32), Integer.valueOf(0), Integer.valueOf(32), Integer.valueOf(41), Integer.valueOf(1087), Integer.valueOf(1128));
			}
		}		
		);

		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
		new Lazy() { public final Object eval(final DecoratedNode context) {
			// Looks up every attribute declaration named fName in the environment. A count of 0 or
			// 1 adds nothing; 2 or more add exactly one error, attached to the name child's
			// origin.
			final common.OriginContext originCtx = context.originCtx;
			return ((new Isilver_core_Length_List_a0().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
				}
			}) }, null).intValue() > 1))?
					new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

						public final Object eval() {
							return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new Thunk<Object>(new Thunk.Evaluable<Object>() {

								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Attribute '"), new Thunk<Object>(new Thunk.Evaluable<Object>() {

										public final Object eval() {
											// The message quotes the full name, for example
											// "Attribute 'a:b:s' is already bound."
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl), new StringCatter("' is already bound.") }, null);
										}
									}) }, null);
								}
							}));
						}
					}), ConsCell.nil):
					ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(24), Integer.valueOf(4), Integer.valueOf(26), Integer.valueOf(11), Integer.valueOf(727), Integer.valueOf(860));
		}
		});

		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
		new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Warns only when the declaration claims totality and the expression's isTotal is
			// false; partial declarations never warn here, whatever the expression is.
			return (((((Boolean)context.childAsIs(i_isTotal)).booleanValue()) && !(((Boolean)(context.childDecorated(i_e)).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue())))?
					new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

						public final Object eval() {
							return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e), new Thunk<Object>(new Thunk.Evaluable<Object>() {

								public final Object eval() {
									// This message uses the short name, unlike the
									// duplicate-binding error, and is a warning attached to the
									// expression's origin.
									return new StringCatter(new StringCatter("Implementation of total strategy "), new StringCatter((StringCatter)(context.childDecorated(i_a)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter(" is not total")));
								}
							}));
						}
					}), ConsCell.nil):
					ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(28), Integer.valueOf(4), Integer.valueOf(31), Integer.valueOf(11), Integer.valueOf(882), Integer.valueOf(1126));
		}
		});

		// The expression gets the name-environment list given to this declaration as its third
		// child, unchanged.
		childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_recVarNameEnv);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(33), Integer.valueOf(20), Integer.valueOf(33), Integer.valueOf(33), Integer.valueOf(1149), Integer.valueOf(1162));
			}
		};

		// The totality environment list is passed to the expression as given.
		childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childAsIs(i_recVarTotalEnv);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(34), Integer.valueOf(21), Integer.valueOf(34), Integer.valueOf(35), Integer.valueOf(1185), Integer.valueOf(1199));
			}
		};

		// outerAttr is the short name, not fName.
		childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (context.childDecorated(i_a)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(35), Integer.valueOf(16), Integer.valueOf(35), Integer.valueOf(22), Integer.valueOf(1217), Integer.valueOf(1223));
			}
		};

		// Marks the expression as the top of this declaration's strategy tree; nested expressions
		// are expected to receive their own value from their parents.
		childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Boolean.valueOf(true);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(36), Integer.valueOf(18), Integer.valueOf(36), Integer.valueOf(22), Integer.valueOf(1243), Integer.valueOf(1247));
			}
		};

		// The lifted declarations are decorated as the first child of the forward.
		localDecSites[Init.silver_compiler_extension_strategyattr_Strategy_sv_40_8_liftedStrategyDecls__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl] =
		new Lazy() {
			// Asking for the lifted declarations as a decorated local builds the forward and takes
			// its first child, so the local's inherited attributes are those the forward gives
			// that child.
			public final Object eval(final DecoratedNode context) {
				return (context.forward()).childDecorated(0);
			}
		}		
		;
		// Folds the mapped declarations with appendAGDcl, ending in emptyAGDcl. For lifted pairs
		// [(n1,d1),(n2,d2)] this gives append(decl1, append(decl2, empty)); an empty list gives
		// just emptyAGDcl.
		localAttributes[Init.silver_compiler_extension_strategyattr_Strategy_sv_40_8_liftedStrategyDecls__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return Util.<Object>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PappendAGDcl.factory, new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new common.NodeFactory<silver.compiler.definition.core.NAGDcl>() {

						@Override
						public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] localArgs, final Object[] namedArgs) {
							return new silver.compiler.extension.strategyattr.PstrategyAttributeDcl(
								originCtx.makeNewConstructionOrigin(true), 
								false, 
								new Thunk<Object>(new Thunk.Evaluable() {
									public Object eval() {
										// The new declaration's totality flag is the lifted
										// expression's inferred totality, not a stated one.
										return ((common.DecoratedNode)Util.uncheckedCast(((Asnd)Util.<Object>demandIndex(localArgs, 0)).getAnno_silver_core_snd())).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr);
									}
								}), 
								new Thunk<Object>(new Thunk.Evaluable() {
									public Object eval() {
										// The pair's first component, a string, becomes a fresh
										// Name node.
										return Pname.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable() {
											public Object eval() {
												return Util.<Object>uncheckedCast(((Afst)Util.<Object>demandIndex(localArgs, 0)).getAnno_silver_core_fst());
											}
										}));
									}
								}), 
								new Thunk<Object>(new Thunk.Evaluable() {
									public Object eval() {
										// The two recursion environments are the ones the lifted
										// expression itself inherited, so it keeps the bindings
										// that were in scope where it appeared.
										return ((common.DecoratedNode)Util.uncheckedCast(((Asnd)Util.<Object>demandIndex(localArgs, 0)).getAnno_silver_core_snd())).inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
									}
								}), 
								new Thunk<Object>(new Thunk.Evaluable() {
									public Object eval() {
										return ((common.DecoratedNode)Util.uncheckedCast(((Asnd)Util.<Object>demandIndex(localArgs, 0)).getAnno_silver_core_snd())).inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
									}
								}), 
								new Thunk<Object>(new Thunk.Evaluable() {
									public Object eval() {
										// new gives an undecorated copy of the lifted expression,
										// so the nested declaration decorates it again with its
										// own inherited attributes.
										return Util.<Object>uncheckedCast(Pnew.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable() {
											public Object eval() {
												return Util.<Object>uncheckedCast(((Asnd)Util.<Object>demandIndex(localArgs, 0)).getAnno_silver_core_snd());
											}
										})));
									}
								})
							);
						}

						@Override
						public final String toString() {
							// Text used when the function value is printed.
							return "lambda at silver:compiler:extension:strategyattr:Strategy.sv:44:8";
						}

						@Override
						public final common.TypeRep getType() {
							// Runtime type of the lambda: it takes a Pair of String and decorated
							// StrategyExpr and returns an AGDcl.
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")))), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
						}
					}, context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr) }, null);
				}
			})));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(41), Integer.valueOf(4), Integer.valueOf(49), Integer.valueOf(28), Integer.valueOf(1394), Integer.valueOf(1693));
		}
		};

		// The expression's environment adds a new scope holding the lifted declarations' defs on
		// top of the declaration's env, so references inside the expression can find lifted
		// strategies. This reads the same decorated local that the forward uses.
		childInheritedAttributes[i_e][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PnewScopeEnv(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return (context.localDecorated(Init.silver_compiler_extension_strategyattr_Strategy_sv_40_8_liftedStrategyDecls__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
					}
				}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(53), Integer.valueOf(10), Integer.valueOf(53), Integer.valueOf(56), Integer.valueOf(1822), Integer.valueOf(1868));
			}
		};

		// fwrd is a single attribute definition whose env item carries this strategy's full
		// description, built from the expression's synthesized attributes and this declaration's
		// own values.
		localAttributes[Init.silver_compiler_extension_strategyattr_Strategy_sv_55_21_fwrd__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new PattrDef(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					return PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PstrategyDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl), context.childAsIsLazy(i_isTotal), new Thunk<Object>(new Thunk.Evaluable<Object>() {

						public final Object eval() {
							// This flag is true when this declaration's errors collection is not
							// empty, including the expression's errors and both checks above.
							return !(Pnull.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl)));
						}
					}), new Thunk<Object>(new Thunk.Evaluable<Object>() {

						public final Object eval() {
							// Only the names of the lifted strategies are kept, taken from the
							// first component of each pair.
							return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { silver.core.Init.global_fst, context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr) }, null);
						}
					}), context.childAsIsLazy(i_recVarNameEnv), context.childAsIsLazy(i_recVarTotalEnv), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {

						public final Object eval() {
							// The expression is undecorated and then reflected into an AST value.
							return Preflect.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new OriginContext(context.getNode(), null)));
						}
					}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));
				}
			})), ConsCell.nil));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(56), Integer.valueOf(4), Integer.valueOf(63), Integer.valueOf(74), Integer.valueOf(1912), Integer.valueOf(2264));
		}
		};

	}

	/**
	 * Builds a node from a positional child array in the order isTotal, a, recVarNameEnv,
	 * recVarTotalEnv, e; the annotations array is not read.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PstrategyAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type of five arguments (Boolean, Name, list of String pairs, list
			// of String and Boolean pairs, StrategyExpr) that returns AGDcl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:core:Name")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean")))), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:strategyAttributeDcl";
		}
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PstrategyAttributeDcl> {

		@Override
		public PstrategyAttributeDcl reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyAttributeDcl AST.");
			}
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:strategyAttributeDcl expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:strategyAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_isTotal = null;
			try {
				// Each child is reified against its declared type; a failure is wrapped with the
				// production name, child name, child count and index so the trace shows which
				// child broke.
				c_isTotal = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "isTotal", 5, 0, e);
			}
			Object c_a = null;
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "a", 5, 1, e);
			}
			Object c_recVarNameEnv = null;
			try {
				c_recVarNameEnv = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "recVarNameEnv", 5, 2, e);
			}
			Object c_recVarTotalEnv = null;
			try {
				c_recVarTotalEnv = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "recVarTotalEnv", 5, 3, e);
			}
			Object c_e = null;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "e", 5, 4, e);
			}
			// The origin marks the node as made by reification from origAST under the given rules.
			return new PstrategyAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_isTotal, c_a, c_recVarNameEnv, c_recVarTotalEnv, c_e);
		}

		@Override
		public PstrategyAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object  c_isTotal = children[counter++];
			final Object  c_a = children[counter++];
			final Object  c_recVarNameEnv = children[counter++];
			final Object  c_recVarTotalEnv = children[counter++];
			final Object  c_e = children[counter++];
			counter = 0;
			return new PstrategyAttributeDcl( c_isTotal,  c_a,  c_recVarNameEnv,  c_recVarTotalEnv,  c_e);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:strategyAttributeDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable form of the same signature as Factory.getType.
			return "(silver:compiler:definition:core:AGDcl ::= Boolean silver:compiler:definition:core:Name [silver:core:Pair<String String>] [silver:core:Pair<String Boolean>] silver:compiler:extension:strategyattr:StrategyExpr)";
		}

		@Override
		public int getChildCount() {
			return 5;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * One shared Prodleton, handed out by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PstrategyAttributeDcl> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PstrategyAttributeDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used when the production is passed around as a value.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();}
