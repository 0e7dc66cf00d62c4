/*
 * A cons cell of a lambda right-hand-side list, holding a head element h and a tail list t, with
 * both children stored lazily and forced on first access. Attribute equations are not methods on
 * the instance: initProductionAttributeDefinitions fills static Lazy tables indexed by attribute
 * numbers from Init, and decoration reads them back through getSynthesized and
 * getChildInheritedAttributes. The equations number lambda parameters down the list, count
 * elements, append the head's and the tail's inputElements, unparse output and lexical type
 * variables, and ask the head for a deterministicCount. Factory and Prodleton build nodes from
 * runtime children or reified ASTs, and initProductionAttributeDefinitions must have run before
 * any node is decorated.
 */
package silver.compiler.modification.lambda_fn;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.syntax.CAlexicalTypeVariables;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnub;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The production never forwards, so every attribute it supplies comes from the equation tables
 * below or from its children.
 */
public final class PlambdaRHSCons extends NLambdaRHS {
	/**
	 * Child indices, used both as switch labels in the accessors and as the first index into
	 * childInheritedAttributes.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = { "h", "t" };
	public static final String[] childTypes = { "silver:compiler:modification:lambda_fn:LambdaRHSElem", "silver:compiler:modification:lambda_fn:LambdaRHS" };

	/**
	 * The count of locals comes from Init, and every per-local array below is sized by it, so a
	 * zero count leaves those arrays empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers; a null entry means this
	 * production defines no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLambdaRHS.num_syn_attrs];
	/**
	 * Only the outer dimension is fixed here; the static block gives each child a row sized by
	 * that child's own nonterminal, which the initializer must exist before it can store into.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLambdaRHS.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A -1 entry for each child, the same value for both.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		
		childInheritedAttributes[i_h] = new Lazy[NLambdaRHSElem.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NLambdaRHS.num_inh_attrs];
		
	}

	/**
	 * Holds either an unevaluated thunk or the already demanded node; the getters below overwrite
	 * it with the forced value.
	 */
	private Object child_h;
	private Object child_t;

	public PlambdaRHSCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PlambdaRHSCons(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PlambdaRHSCons(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PlambdaRHSCons(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}

	public final NLambdaRHSElem getChild_h() {
		// Util.demand forces a thunk, and writing the result back means later getChildLazy calls
		// return the evaluated node instead of re-forcing.
		final NLambdaRHSElem result = (NLambdaRHSElem) (Util.demand(this.child_h));
		this.child_h = result;
		return result;
	}

	public final NLambdaRHS getChild_t() {
		final NLambdaRHS result = (NLambdaRHS) (Util.demand(this.child_t));
		this.child_t = result;
		return result;
	}

	@Override
	public final PlambdaRHSCons updateAnnos(final Object[] anno_values) {
		// A node with no annotations has nothing to update: a null array returns this node
		// unchanged, and otherwise a copy is built with the same origin and children but with the
		// uniqueness flag reset to false.
		assert(!isUnique);
		if(anno_values == null) return this;
		assert(anno_values.length == 0);
		return new PlambdaRHSCons(this.origin, this.child_h, this.child_t);
	}

	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i_h: return true;
		case i_t: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
		case i_h: return this.getChild_h();
		case i_t: return this.getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_h: return this.child_h;
		case i_t: return this.child_t;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {	return 2;	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode decNode) {
		// Rebuilds a plain node from the children's undecorated lazies, keeping this node's
		// origin, so a decorated tree can be turned back into a term.
		return new PlambdaRHSCons(this.origin, decNode.childUndecoratedLazy(i_h), decNode.childUndecoratedLazy(i_t));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode decNode) {
		// Unreachable as long as hasForward returns false; the error fires only if a caller
		// ignores that.
		throw new SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaRHSCons erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Present only to satisfy the base interface, since the production has no forward.
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PlambdaRHSCons.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:lambda_fn:lambdaRHSCons";
	}

	@Override
	public NLambdaRHS duplicate(final Node redexRoot, final ConsCell substitutions) {
		// The new origin records this node as the source, and it also records redexRoot when one
		// is given.
		final NOriginInfo oi;
		if (redexRoot != null) {
			oi = new PoriginAndRedexOriginInfo(this, redexRoot, substitutions, Boolean.valueOf(true), substitutions, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), substitutions, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Both children are forced by the getters and then duplicated with a null redex root, so
		// only the top node of the copy carries redex information.
		return new PlambdaRHSCons(oi, this.isUnique, this.getChild_h().duplicate(null, substitutions), this.getChild_t().duplicate(null, substitutions));
	}

	@Override
	public NLambdaRHS updateOriginInfo(NOriginInfo newOrigin) {
		// Unlike duplicate, the children are passed through as stored, so lazy children stay
		// unevaluated.
		return new PlambdaRHSCons(newOrigin, this.isUnique, this.child_h, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS");
	}

	public static final class Factory extends NodeFactory<NLambdaRHS> {
		@Override
		public final NLambdaRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are read by the same i_h and i_t indices, and the origin comes from the
			// caller's context; annotations are not read.
			return new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, children[i_h], children[i_t]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried production type: a two-argument function type applied first to
			// LambdaRHSElem, then to LambdaRHS, then to the LambdaRHS result.
			return new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:lambda_fn:lambdaRHSCons";
		}
	}

	public static final RTTIManager.Prodleton<PlambdaRHSCons> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PlambdaRHSCons> {
		@Override
		public PlambdaRHSCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification checks, in order, that the result type unifies with LambdaRHS, that
			// there are exactly two child ASTs, and that no annotations are given, and throws
			// SilverError on the first check that fails.
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSCons AST.");
			}

			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSCons expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_h;
			try {
				// Each child is reified against its declared type, and a failure is wrapped with
				// the production name, child name, child count and child index, so the trace
				// points at the exact child.
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSCons", "h", 2, 0, e);
			}
			final Object c_t;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSCons", "t", 2, 1, e);
			}

			// The origin is tagged as coming from reification, with the source AST and the rules
			// kept.
			return new PlambdaRHSCons(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}

		@Override
		public PlambdaRHSCons constructDirect(final Object[] children, final Object[] annotations) {
			// Children are taken positionally, h then t, and the node is built with no origin.
			int counter = 0;

			final Object c_h = children[counter];
			counter++;

			final Object c_t = children[counter];
			counter++;

			counter = 0;

			return new PlambdaRHSCons(c_h, c_t);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:lambda_fn:lambdaRHSCons";
		}

		@Override
		public RTTIManager.Nonterminalton<NLambdaRHS> getNonterminalton() {
			return NLambdaRHS.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:lambda_fn:LambdaRHS ::= silver:compiler:modification:lambda_fn:LambdaRHSElem silver:compiler:modification:lambda_fn:LambdaRHS)";
		}

		@Override
		public int getChildCount() {
			return 2;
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

	@Override
	public RTTIManager.Prodleton<PlambdaRHSCons> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NLambdaRHS> factory = new Factory();

	static void initProductionAttributeDefinitions() {
		// The tail receives this node's parameter index plus one. For example, an index of 0 here
		// gives the head 0 and the tail 1, so the next head receives 1.
		PlambdaRHSCons.childInheritedAttributes[i_t][silver.compiler.modification.lambda_fn.Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The inherited value is unboxed to add one and then boxed again.
				return Integer.valueOf((Integer)context.inherited(silver.compiler.modification.lambda_fn.Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS) + 1);
			}
			// The span points at the grammar equation this Lazy was generated from.
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(95), Integer.valueOf(28), Integer.valueOf(95), Integer.valueOf(57), Integer.valueOf(3460), Integer.valueOf(3489));
			}
		};
		// The head shares this node's parameter index unchanged.
		PlambdaRHSCons.childInheritedAttributes[i_h][silver.compiler.modification.lambda_fn.Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.modification.lambda_fn.Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(96), Integer.valueOf(28), Integer.valueOf(96), Integer.valueOf(53), Integer.valueOf(3519), Integer.valueOf(3544));
			}
		};
		// lexicalTypeVariables is a collection attribute: the holder is created only when absent,
		// so contributions registered elsewhere keep the same instance, and setBase then supplies
		// this production's base value.
		if (PlambdaRHSCons.synthesizedAttributes[silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] == null) {
			PlambdaRHSCons.synthesizedAttributes[silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new CAlexicalTypeVariables(silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
		}
		((CollectionAttribute)PlambdaRHSCons.synthesizedAttributes[silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Pnub with string equality removes duplicates from the head's list appended to
				// the tail's list; for example, "a","b" and "b","c" yield "a", "b" and "c" once
				// each. The append is wrapped in a Thunk, so it runs only when the nub demands it.
				return Pnub.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem),
								context.childDecoratedSynthesizedLazy(i_t, silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
					}
				}));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(98), Integer.valueOf(30), Integer.valueOf(98), Integer.valueOf(83), Integer.valueOf(3577), Integer.valueOf(3630));
			}
		});
		// inputElements is the head's list followed by the tail's list, appended with no removal
		// of duplicates.
		PlambdaRHSCons.synthesizedAttributes[silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem),
						context.childDecoratedSynthesizedLazy(i_t, silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(99), Integer.valueOf(22), Integer.valueOf(99), Integer.valueOf(56), Integer.valueOf(3654), Integer.valueOf(3688));
			}
		};
		PlambdaRHSCons.synthesizedAttributes[silver.compiler.modification.lambda_fn.Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unparse is the head's text, then a space, then the tail's text; for example, "x"
				// and "y" give "x y". The inner Thunk delays building the " y" part until the
				// outer append needs it.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, silver.compiler.modification.lambda_fn.Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" "), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.modification.lambda_fn.Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS)}, null);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(101), Integer.valueOf(16), Integer.valueOf(101), Integer.valueOf(45), Integer.valueOf(3707), Integer.valueOf(3736));
			}
		};
		// The head's deterministicCount is the tail's elementCount, which is the number of
		// elements after the head. For example, in a three-element list the first head receives 2.
		PlambdaRHSCons.childInheritedAttributes[i_h][silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_t).synthesized(silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(103), Integer.valueOf(25), Integer.valueOf(103), Integer.valueOf(39), Integer.valueOf(3764), Integer.valueOf(3778));
			}
		};
		PlambdaRHSCons.synthesizedAttributes[silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// elementCount is one more than the tail's count. For example, if the tail reports
				// 2, this node reports 3, and the recursion stops at whatever production ends the
				// list.
				return Integer.valueOf(1 + (Integer)context.childDecorated(i_t).synthesized(silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/lambda_fn/Lambda.sv"), Integer.valueOf(104), Integer.valueOf(21), Integer.valueOf(104), Integer.valueOf(39), Integer.valueOf(3801), Integer.valueOf(3819));
			}
		};
	}
}
