/*
 * Models one cons cell of an attribute-name list: a QName head `n` and an AttrNames tail `ns`,
 * both held as values that may still be lazy until a getter forces them. Static tables indexed by
 * attribute number hold this production's equations. getSynthesized only returns them once
 * initProductionAttributeDefinitions has filled the slots. Nodes come from the constructors, the
 * Factory, or Prodleton.reify working from an AST. Each equation reads the head's decorated
 * lookupAttribute result and the tail's attribute of the same name, so values build up recursively
 * down the list.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PconsAttrName extends NAttrNames {
	public static final int i_n = 0;
	public static final int i_ns = 1;
	public static final String[] childNames = {"n", "ns"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", "silver:compiler:extension:nanopass:AttrNames"};

	/**
	 * The local-attribute count comes from Init. Every per-local array below is sized by it, so an
	 * index must stay below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_consAttrName ;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NAttrNames.num_syn_attrs];
	/**
	 * Holds one row per child, indexed by i_n and i_ns. The static block sizes each row by the
	 * inherited-attribute count of that child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[PconsAttrName.childTypes.length][];

	static {
		childInheritedAttributes[PconsAttrName.i_n] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[PconsAttrName.i_ns] = new Lazy[NAttrNames.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttrNames.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds one entry per child, and both are -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the forced NQName. getChild_n replaces it with the
	 * forced value.
	 */
	private Object child_n;
	private Object child_ns;

	/**
	 * The origin argument is accepted but never stored. Only isUnique reaches the superclass.
	 */
	public PconsAttrName(final NOriginInfo origin, boolean isUnique, Object c_n, Object c_ns) {
		super(isUnique);
		child_n = c_n;
		child_ns = c_ns;
	}
	public PconsAttrName(final NOriginInfo origin, Object c_n, Object c_ns) {
		this(origin, false, c_n, c_ns);
	}
	public PconsAttrName(boolean isUnique, Object c_n, Object c_ns)
	{
		this(null, isUnique, c_n, c_ns);
	}
	public PconsAttrName(Object c_n, Object c_ns)
	{
		this(null, c_n, c_ns);
	}

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip the
	 * evaluation. getChildLazy still sees whichever form is currently stored.
	 */
	public final NQName getChild_n() {
		NQName result = (NQName)Util.demand(this.child_n);
		this.child_n = result;
		return result;
	}

	public final NAttrNames getChild_ns() {
		NAttrNames result = (NAttrNames)Util.demand(this.child_ns);
		this.child_ns = result;
		return result;
	}

	@Override
	public final PconsAttrName updateAnnos(Object[] annos) {
		// Asserts that annotations are never updated on a node marked unique.
		assert !isUnique;

		// A null array means there is nothing to update, so the same node is returned instead of a
		// copy.
		if (annos == null) return this;
		// Else, we have some annotation values
                assert (annos.length == 0);
		// This production has no annotations, so a non-null array must be empty. The copy shares
		// the current child values, forced or not, and is not unique.
		return new PconsAttrName(this.child_n, this.child_ns);
	}

	@Override
	public boolean isChildDecorable(int i) {
		// Both children are nonterminals and can be decorated. Any other index reports false.
		switch (i) {
		case 0:
			return true;
		case 1:
			return true;
		default:  return false;
		}
	}

	@Override
	public Object getChild(int i) {
		// Forces the child through its getter, so the returned value is never a pending thunk. An
		// index outside 0..1 gives null.
		switch (i) {
		case 0:
			return this.getChild_n();
		case 1:
			return this.getChild_ns();
		default:  return null;
		}
	}
	@Override
	public Object getChildLazy(int i) {
		switch (i) {
		case 0:
			return this.child_n;
		case 1:
			return this.child_ns;
		default:  return null;
		}
	}

	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(int i) {
		switch (i) {
		default:  return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(int index) {
		// The slot stays null until initProductionAttributeDefinitions writes it, or for any
		// attribute that equation setup never assigns.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int localIndex) {
		return localInheritedAttributes[localIndex];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}

	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		// Rebuilds an undecorated copy from the decorated context's children. They are taken
		// lazily, so nothing is forced at this point.
		return new silver.compiler.extension.nanopass.PconsAttrName(context.childUndecoratedLazy(i_n), context.childUndecoratedLazy(i_ns));
	}

	@Override
	public boolean hasForward() {
		// The production never forwards, so evalForward is only reached by a caller that ignores
		// this result. It then raises an internal error.
		return false;
	}

	@Override
	public common.Node evalForward(common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int localIndex) {
		return localIsForward[localIndex];
	}

	@Override
	public boolean isLocalDecorable(int localIndex) {
		return localDecorable[localIndex];
	}

	@Override
	public Lazy getLocal(int localIndex) {
		return localAttributes[localIndex];
	}

	@Override
	public Lazy getLocalDecSite(int localIndex) {
		return localDecSites[localIndex];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:consAttrName";
	}

	@Override
	public final TypeRep getType() {
		// The result type is always AttrNames, the same as the tail child's type.
		return new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames");
	}

	public static final RTTIManager.Prodleton<PconsAttrName> prodleton = new PconsAttrName.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsAttrName> {
		/**
		 * Checks the AST against this production's shape before building anything. Children are
		 * converted in order with each child's declared type.
		 */
		public PconsAttrName reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames");
			// Attempt to unify the expected result type (already constructed), with
			// the type constructed using the application operator type.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:consAttrName AST.");
			// Exactly two child ASTs are accepted. For example, a list of three ASTs fails here,
			// before any child is converted.
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:nanopass:consAttrName expected 2 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = {};
			// The expected annotation list is empty, so any supplied annotation name causes a
			// mismatch.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:nanopass:consAttrName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Reify children
			Object c_n = null;
			// A failure while converting a child is wrapped with the production name, the child
			// name, the child count 2 and the child index, so the trace points at the failing
			// child.
			try {
				c_n = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:consAttrName", "n", 2, 0, e);
			}
			Object c_ns = null;
			try {
				c_ns = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:consAttrName", "ns", 2, 1, e);
			}

			return new PconsAttrName(c_n, c_ns);
		}

		/**
		 * Children are read by position, head first and then tail. The annotations array is
		 * ignored, and resetting counter has no effect on the result.
		 */
		public PconsAttrName constructDirect(Object[] originalChildren, Object[] originalAnnotations) {
			int counter = 0;
			Object c_n = originalChildren[counter];
			counter++;
			Object c_ns = originalChildren[counter];
			counter++;

			counter = 0;
			return new PconsAttrName(c_n, c_ns);
		}

		public String getName() {
			return "silver:compiler:extension:nanopass:consAttrName";
		}
		public RTTIManager.Nonterminalton<NAttrNames> getNonterminalton() {
			return NAttrNames.nonterminalton;
		}
		public String getTypeUnparse() {
			// The signature in curried form: takes a QName and an AttrNames and yields an
			// AttrNames.
			return "(silver:compiler:extension:nanopass:AttrNames ::= silver:compiler:definition:core:QName silver:compiler:extension:nanopass:AttrNames)";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PconsAttrName.occurs_inh;
		}
		public String[] getChildNames() {
			return PconsAttrName.childNames;
		}
		public String[] getChildTypes() {
			return PconsAttrName.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PconsAttrName.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PconsAttrName> getProdleton() { return prodleton; }

	public static final NodeFactory<NAttrNames> factory = new Factory();

	// Factory for constructor reference.
	public static final class Factory extends NodeFactory<NAttrNames> {
		public Factory() {}
		/**
		 * The origin context and annotations are ignored. The node is built non-unique from the
		 * first two children.
		 */
		public final NAttrNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsAttrName(false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Nests applications so the function type of arity 2 is applied first to QName, then
			// to AttrNames, with AttrNames as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames")), new BaseTypeRep("silver:compiler:extension:nanopass:AttrNames"));
		}
		public final String toString() {
			return "silver:compiler:extension:nanopass:consAttrName";
		}
	}

/**
 * Fills this production's synthesized-attribute slots. It runs once per production table, and
 * collection attributes gain one piece per call.
 */
static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					// Builds unparse as the head's name followed by ", " and the tail's unparse.
					// The tail part sits inside a thunk, so it is only built when the string is
					// needed. For a head named "a" and a tail unparsing to "b", the result is "a,
					// b".
					return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
	return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {(new common.StringCatter(", ")), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames)}, null);
}})}, null);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(147), Integer.valueOf(16), Integer.valueOf(147), Integer.valueOf(44), Integer.valueOf(4960), Integer.valueOf(4988));
				}
			};
		synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					// Builds names as a cons list. The head is the full name that the head's
					// attribute lookup resolves to, and the rest is the tail's names list. Both
					// parts stay lazy.
					return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
	return (new common.OriginContext(context.getNode(), null)).attrAccessCopy(((NQNameLookup)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
}}), context.childDecoratedSynthesizedLazy(i_ns, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames));
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(148), Integer.valueOf(14), Integer.valueOf(148), Integer.valueOf(52), Integer.valueOf(5004), Integer.valueOf(5042));
				}
			};
		// The collection object is created only if the slot is still empty. This keeps pieces
		// already added by other code sharing the same table.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames]).addPiece(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					return (new common.OriginContext(context.getNode(), null)).attrAccessCopy(((NQNameLookup)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(149), Integer.valueOf(16), Integer.valueOf(149), Integer.valueOf(40), Integer.valueOf(5060), Integer.valueOf(5084));
				}
			});
		// The same create-if-absent step as for errors, applied to the annotateErrors collection.
		if(synthesizedAttributes[Init.silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames] == null)
			synthesizedAttributes[Init.silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames] = new CAannotateErrors(Init.silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames]).addPiece(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

					// The && short-circuits, so the declaration is decorated and checked with
					// isAnnotation only after found reports true. If either test is false, this
					// piece adds an empty list.
					return (((Boolean)(new common.OriginContext(context.getNode(), null)).attrAccessCopy(((NQNameLookup)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && ((Boolean)((Decorable)(new common.OriginContext(context.getNode(), null)).attrAccessCopy(((NQNameLookup)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue()) ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// Produces exactly one error, located at the head child's origin. Its message is the
		// head's name plus " is already an annotation"; for a head named "x" it reads "x is
		// already an annotation".
		return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_n), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new StringCatter((StringCatter)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(" is already an annotation"));
			}
		}));
	}
}), ConsCell.nil) : ConsCell.nil;
				}
				// Each equation reports the source span it was defined at, so errors inside it can
				// point back to that span.
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(151), Integer.valueOf(4), Integer.valueOf(153), Integer.valueOf(11), Integer.valueOf(5114), Integer.valueOf(5257));
				}
			});
	}

}
