/*
 * Implements the termClasses terminal modifier node, whose single child is a list of lexer class
 * names attached to a terminal. The static initializer method installs lazily evaluated equations
 * into tables shared by every instance. The local allCls merges the given names with those reached
 * through the inherited superClasses, and the local allClsRefs looks those names up in the
 * inherited cstEnv. The dominates_, submits_, lexerClasses and prefixSeperator contributions, and
 * the check for duplicate separators, all derive from allClsRefs. The getters below only read
 * these tables, so they yield equations only after initProductionAttributeDefinitions has run; the
 * Prodleton and Factory build nodes from reflected ASTs or call arguments.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PcatMaybes;
import silver.core.PflatMap;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PorElse;
import silver.core.Ppair;
import silver.core.Punions;

/**
 * Production signature: abstract production termClasses
 * top::SyntaxTerminalModifier ::= cls::[String]
 */
public final class PtermClasses extends NSyntaxTerminalModifier {
	/**
	 * Index of the sole child, used by the child switches and by the equations that read the child
	 * through childAsIsLazy.
	 */
	public static final int i_cls = 0;

	/**
	 * Child names in index order, exposed for reflection through Prodleton.getChildNames.
	 */
	public static final String[] childNames = new String[] {
		"cls"
	};

	/**
	 * The single entry is null for the list-of-String child.
	 */
	public static final String[] childTypes = new String[] {
		null
	};

	/**
	 * Count of locals for this production, taken from Init; it sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termClasses;

	/**
	 * Local attribute names read by getNameOfLocalAttr; nothing here writes to this array.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Slots indexed by Init attribute constants; initProductionAttributeDefinitions puts
	 * collection attributes into the slots it defines, and the rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row for the one child; no row is filled here, which matches the child never being
	 * decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Per-local flags read by isLocalDecorable; they stay at their default false unless set
	 * elsewhere.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Holds the allCls, allClsRefs and termSeps equations once initProductionAttributeDefinitions
	 * has run.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Returned as-is by getForwardInheritedAttributes even though the production never forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * The -1 entry covers the one child.
	 */
	public static final int[] childInhContextTypeVars	= new int[] {-1};
	public static final int[] localInhContextTypeVars	= new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, once getChild_cls has run, the forced ConsCell that
	 * replaces it.
	 */
	private Object child_cls;

	/**
	 * Stores the child without forcing it, so building a node costs nothing until the list is
	 * read.
	 */
	public PtermClasses(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_cls) {
		super(isUniqueInvocation);
		this.child_cls = c_cls;
	}

	/**
	 * Delegates with a non-unique invocation.
	 */
	public PtermClasses(final NOriginInfo origin, Object c_cls) {
		this(origin, false, c_cls);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PtermClasses(final boolean isUniqueInvocation, Object c_cls) {
		this(null, isUniqueInvocation, c_cls);
	}

	/**
	 * Shortest form: null origin and non-unique invocation.
	 */
	public PtermClasses(Object c_cls) {
		this(null, c_cls);
	}

	/**
	 * Util.demand forces the stored value and the result is written back, so later calls skip
	 * evaluation; the cast fails if the child does not evaluate to a list.
	 */
	public final ConsCell getChild_cls() {
		final ConsCell result = (ConsCell)Util.demand(child_cls);
		child_cls = result;
		return result;
	}

	/**
	 * A null array returns this node unchanged; otherwise a fresh node shares the same unforced
	 * child, since the production declares no annotations to copy.
	 */
	@Override
	public final PtermClasses updateAnnos(final Object[] newAnnos) {
		// No copy-ability on annotations, but no annotations present!
		assert (!isUnique);
		if (newAnnos == null) {
			return this;
		} else {
			// If annotations were present, assert length didn't change...
			assert (newAnnos.length == 0);
			return new PtermClasses(child_cls);
		}
	}

	/**
	 * Both branches return false: the list of names is used as a plain value and never decorated,
	 * so no inherited attributes are supplied to it.
	 */
	@Override
	public boolean isChildDecorable(final int num) {
		switch (num) {
			case i_cls:
				return false;
			default:
				return false;
		}
	}

	/**
	 * Forces the child through getChild_cls; any other index yields null instead of failing.
	 */
	@Override
	public Object getChild(final int num) {
		switch (num) {
			case i_cls:
				return getChild_cls();
			default:
				return null;
		}
	}

	/**
	 * Returns whatever is stored, which may still be an unevaluated thunk.
	 */
	@Override
	public Object getChildLazy(final int num) {
		switch (num) {
			case i_cls:
				return child_cls;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int num) {
		switch (num) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	/**
	 * Yields null for any attribute slot that initProductionAttributeDefinitions did not fill.
	 */
	@Override
	public Lazy getSynthesized(final int num) {
		return synthesizedAttributes[num];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int num) {
		return localInheritedAttributes[num];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int num) {
		return childInheritedAttributes[num];
	}

	/**
	 * The node holds no decoration state, so undecorating returns it directly.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	/**
	 * hasForward returns false, so callers should not reach evalForward below, which throws if
	 * they do.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termClasses erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int num) {
		return localIsForward[num];
	}

	@Override
	public boolean isLocalDecorable(final int num) {
		return localDecorable[num];
	}

	@Override
	public Lazy getLocal(final int num) {
		return localAttributes[num];
	}

	@Override
	public Lazy getLocalDecSite(final int num) {
		return localDecSites[num];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int num) {
		return occurs_local[num];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:termClasses";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
	}

	/**
	 * Registers all equations once for the class; each Lazy reads its inputs from the
	 * DecoratedNode passed to eval, so the same objects serve every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// allCls is the union of the given names with the result of looking them up in the
		// inherited superClasses.
		PtermClasses.localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_allCls__ON__silver_compiler_definition_concrete_syntax_ast_termClasses] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The list handed to unions has two elements, the raw cls child and the
				// lookupStrings result, and the String Eq instance supplies the comparison used to
				// merge them; the lookup sits in a Thunk so it runs only when unions demands it.
				return Punions.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new ConsCell(context.childAsIsLazy(PtermClasses.i_cls), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PlookupStrings.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PtermClasses.i_cls), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_superClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));
					}
				})));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(119), Integer.valueOf(34), Integer.valueOf(119), Integer.valueOf(85), Integer.valueOf(3918), Integer.valueOf(3969));
			}
		};
		// allClsRefs resolves every name in allCls against the inherited cstEnv.
		PtermClasses.localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_allClsRefs__ON__silver_compiler_definition_concrete_syntax_ast_termClasses] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The list Monoid's concat joins the looked-up results into a single list; the
				// lookup is thunked, so cstEnv is read only when allClsRefs is demanded.
				return new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PlookupStrings.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_allCls__ON__silver_compiler_definition_concrete_syntax_ast_termClasses), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));
					}
				})}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(123), Integer.valueOf(51), Integer.valueOf(123), Integer.valueOf(92), Integer.valueOf(4258), Integer.valueOf(4299));
			}
		};
		// The collection attribute object is created only if its slot is still empty, so base and
		// pieces added at different points all land on the same object; the same slot is checked
		// again before the piece is added below.
		if (PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
			PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		((CollectionAttribute)PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(125), Integer.valueOf(19), Integer.valueOf(125), Integer.valueOf(21), Integer.valueOf(4321), Integer.valueOf(4323));
			}
		});
		// classTerminalContribs lists one pair per class in allCls, each tied to the inherited
		// terminalName.
		if (PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_classTerminalContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
			PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_classTerminalContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAclassTerminalContribs(Init.silver_compiler_definition_concrete_syntax_ast_classTerminalContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		((CollectionAttribute)PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_classTerminalContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Partial application fixes the second argument of pair to terminalName and
						// leaves the first open, so map fills in each class name.
						return Ppair.factory.invokeNamedPartial(new int[] {0}, new int[] {1}, new Object[] {context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_terminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier)});
					}
				}), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_allCls__ON__silver_compiler_definition_concrete_syntax_ast_termClasses)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(126), Integer.valueOf(31), Integer.valueOf(126), Integer.valueOf(77), Integer.valueOf(4357), Integer.valueOf(4403));
			}
		});
		// dominates_ gathers the domContribs of every resolved class declaration.
		if (PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
			PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAdominates_(Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		((CollectionAttribute)PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
					@Override
					public final ConsCell invoke(final OriginContext __originCtx, final Object[] __args, final Object[] __namedArgs) {
						// Util.demandIndex forces the first argument before it is cast to a
						// DecoratedNode and asked for domContribs.
						return (ConsCell)(((DecoratedNode)Util.demandIndex(__args, 0)).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_domContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl));
					}

					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:128:28";
					}
				}, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_allClsRefs__ON__silver_compiler_definition_concrete_syntax_ast_termClasses));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(128), Integer.valueOf(20), Integer.valueOf(128), Integer.valueOf(55), Integer.valueOf(4517), Integer.valueOf(4552));
			}
		});
		// submits_ follows the same flatMap pattern as dominates_, but reads subContribs from each
		// declaration.
		if (PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_submits___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
			PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_submits___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAsubmits_(Init.silver_compiler_definition_concrete_syntax_ast_submits___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		((CollectionAttribute)PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_submits___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
					@Override
					public final ConsCell invoke(final OriginContext __originCtx, final Object[] __args, final Object[] __namedArgs) {
						// Forces the argument and reads its subContribs, which must already be a
						// list for the ConsCell cast to succeed.
						return (ConsCell)(((DecoratedNode)Util.demandIndex(__args, 0)).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_subContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl));
					}

					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:129:26";
					}
				}, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_allClsRefs__ON__silver_compiler_definition_concrete_syntax_ast_termClasses));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(129), Integer.valueOf(18), Integer.valueOf(129), Integer.valueOf(53), Integer.valueOf(4572), Integer.valueOf(4607));
			}
		});
		// lexerClasses reuses the resolved declarations directly rather than the raw names.
		if (PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_lexerClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
			PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_lexerClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAlexerClasses(Init.silver_compiler_definition_concrete_syntax_ast_lexerClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		((CollectionAttribute)PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_lexerClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Uses localAsIs, which yields the computed value rather than a thunk, so
				// allClsRefs is evaluated when this base is demanded.
				return context.localAsIs(Init.silver_compiler_definition_concrete_syntax_ast_allClsRefs__ON__silver_compiler_definition_concrete_syntax_ast_termClasses);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(130), Integer.valueOf(22), Integer.valueOf(130), Integer.valueOf(32), Integer.valueOf(4631), Integer.valueOf(4641));
			}
		});
		// termSeps holds one Maybe String per entry of allClsRefs, in the same order, taken from
		// each declaration's prefixSeperator.
		PtermClasses.localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_TerminalModifiers_sv_132_8_termSeps__ON__silver_compiler_definition_concrete_syntax_ast_termClasses] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unlike the pair partial application above, the mapping function is passed
				// directly rather than thunked, since building it reads no attribute.
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NMaybe>() {
					@Override
					public final NMaybe invoke(final OriginContext __originCtx, final Object[] __args, final Object[] __namedArgs) {
						return (NMaybe)(((DecoratedNode)Util.demandIndex(__args, 0)).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl));
					}

					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:132:42";
					}
				}, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_allClsRefs__ON__silver_compiler_definition_concrete_syntax_ast_termClasses)}, null);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(132), Integer.valueOf(38), Integer.valueOf(132), Integer.valueOf(73), Integer.valueOf(4684), Integer.valueOf(4719));
			}
		};
		// prefixSeperator on this modifier combines the per-class separators gathered in termSeps.
		if (PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
			PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAprefixSeperator(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		((CollectionAttribute)PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// foldr with orElse starts from nothing, so an empty termSeps, for example when no
				// class resolves, yields nothing; cstErrors below reports the case where more than
				// one separator is present.
				return Pfoldr.invoke(new OriginContext(context.getNode(), null), PorElse.factory, new Pnothing(false), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_TerminalModifiers_sv_132_8_termSeps__ON__silver_compiler_definition_concrete_syntax_ast_termClasses));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(133), Integer.valueOf(25), Integer.valueOf(133), Integer.valueOf(59), Integer.valueOf(4746), Integer.valueOf(4780));
			}
		});

		// By this point the slot was filled at the earlier check, so this only fetches the
		// existing collection attribute.
		if (PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
			PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		((CollectionAttribute)PtermClasses.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// catMaybes drops the nothing entries before length counts them: termSeps [just a,
				// nothing, just b] gives length 2, which is greater than 1 and yields one message,
				// while a count of 0 or 1 yields the empty list.
				return (new Isilver_core_Length_List_a0().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PcatMaybes.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_TerminalModifiers_sv_132_8_termSeps__ON__silver_compiler_definition_concrete_syntax_ast_termClasses));
					}
				})}, null).intValue() > 1 ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The message is built lazily by appending the inherited terminalName to
						// the fixed text, so terminalName is read only when the error is actually
						// demanded.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Multiple prefix separators for terminal "), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_terminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier)}, null);
					}
				}), ConsCell.nil) : ConsCell.nil);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(135), Integer.valueOf(4), Integer.valueOf(137), Integer.valueOf(11), Integer.valueOf(4805), Integer.valueOf(4925));
			}
		});

	}

	/**
	 * Single shared reflection handle for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PtermClasses> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtermClasses> {
		@Override
		public PtermClasses reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
			// Unifying with SyntaxTerminalModifier rejects a request for any other result type.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termClasses AST.");
			}
			// Exactly one child AST is accepted, matching the single cls child.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termClasses expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[0];
			// Comparing against an empty array means any supplied annotation name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termClasses expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}


			Object c_cls = null;
			// The child AST is reified as a list of String; a failure is rethrown as a
			// ChildReifyTraceException carrying the production and child name so the error path
			// shows which child failed.
			try {
				c_cls = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termClasses", "cls", 1, 0, e);
			}

			return new PtermClasses(c_cls);
		}

		@Override
		public PtermClasses constructDirect(final Object[] children, final Object[] annotationValues) {
			@SuppressWarnings("unused")
			int counter = 0;
			final Object c_cls = children[counter++];
			counter = 0;
			return new PtermClasses(c_cls);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:ast:termClasses";
		}

		@Override
		public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() {
			return NSyntaxTerminalModifier.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier ::= [String])";
		}

		@Override
		public int getChildCount() {
			// Kept in step with getNumberOfChildren and the childASTs length check in reify.
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns occurs_inh, which is not declared in this class and is picked up from the
		 * enclosing type.
		 */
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

	@Override
	public RTTIManager.Prodleton<PtermClasses> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used where this production is called as a function value.
	 */
	public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();

	public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
		@Override
		public final NSyntaxTerminalModifier invoke(final OriginContext __originCtx, final Object[] children, final Object[] annotations) {
			return new PtermClasses(false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from a list of String to SyntaxTerminalModifier,
			// the same signature getTypeUnparse reports.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:ast:termClasses";
		}
	}
}
