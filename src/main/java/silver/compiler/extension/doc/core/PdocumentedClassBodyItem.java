/*
 * Represents a class body item that carries a documentation comment. It keeps the comment token
 * and the item as its two children, and it forwards to a wrapper around the decorated item, so
 * attributes it does not define come from the item. A local parses the comment with the inherited
 * config and passes its doc settings down to it; the upward doc config and errors of that parsed
 * comment are added to this node's collection attributes. For docs, the node checks whether the
 * forwarded item already reports non-stub doc items. If it does, the comment is emitted as a
 * standalone item ahead of them and a warning is added; if not, one declaration comment item is
 * built from the scope name and the forwarded name, unparse and grammar name. The static tables
 * are filled by initProductionAttributeDefinitions, and the nested Prodleton and Factory build
 * nodes from reified trees or positional arguments.
 */
package silver.compiler.extension.doc.core;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NClassBodyItem;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Instances hold only the two children plus the origin and uniqueness flag given to the
 * superclass; all attribute equations live in the static tables shared by every node of this
 * production.
 */
public final class PdocumentedClassBodyItem extends silver.compiler.definition.core.NClassBodyItem  {

	/**
	 * Index of the comment token child; the local equations read the raw comment and its location
	 * through this index.
	 */
	public static final int i_comment = 0;
	/**
	 * Index of the wrapped class body item; evalForward decorates this child and builds the
	 * forward tree from it.
	 */
	public static final int i_item = 1;
	/**
	 * Child names in index order, handed out by the Prodleton for reflective access.
	 */
	public static final String[] childNames = new String[] { "comment", "item" };
	/**
	 * The comment entry is null while the item entry names ClassBodyItem; reify passes
	 * DocComment_t for the comment on its own.
	 */
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:ClassBodyItem" };
	/**
	 * Number of locals on this production, taken from the grammar's Init class; it sizes every
	 * local table below, so every local index used in initProductionAttributeDefinitions must be
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedClassBodyItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by ClassBodyItem attribute number, filled by
	 * initProductionAttributeDefinitions; getSynthesized reads straight from this array.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NClassBodyItem.num_syn_attrs];

	public static final Lazy[][] childInheritedAttributes;
	static {
		// One slot per child; only the item gets an inherited-equation array, because the comment
		// child is not decorable.
		childInheritedAttributes = new Lazy[2][];
		// Sized by the ClassBodyItem inherited attribute count, since the item child is a
		// ClassBodyItem.
		childInheritedAttributes[i_item] = new Lazy[silver.compiler.definition.core.NClassBodyItem.num_inh_attrs];


	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inherited equations for decorable locals, indexed first by local and then by an inherited
	 * attribute of the local's type; the parsed local's entries are set in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations for the forward tree; this class writes no entries into it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NClassBodyItem.num_inh_attrs];

	/**
	 * Per-local flag read by getLocalIsForward, indexed like the other local tables.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];



	/** Child value storage. */

	private Object child_comment;

	/**
	 * Both children are stored as passed, possibly as unevaluated values, until a getter forces
	 * one and writes the result back into the same field.
	 */
	private Object child_item;


	/** Construct a new node of this type. */

	public PdocumentedClassBodyItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_comment, final Object c_item) {
		// Origin may be null for the constructors that take none; the uniqueness flag is later
		// checked by updateAnnos and carried over by duplicate and updateOriginInfo.
		super(origin, isUniqueInvocation);

		this.child_comment = c_comment;

		this.child_item = c_item;

	}

	/** Construct a new node of this type. */

	public PdocumentedClassBodyItem(final NOriginInfo origin, final Object c_comment, final Object c_item) {
		// Defaults to a non-unique node.
		this(origin, false, c_comment , c_item);
	}

	/** Construct a new node of this type. */

	public PdocumentedClassBodyItem(final boolean isUniqueInvocation, final Object c_comment, final Object c_item) {
		// Builds a node without origin information.
		this(null, isUniqueInvocation, c_comment , c_item);
	}

	/** Construct a new node of this type. */

	public PdocumentedClassBodyItem(final Object c_comment, final Object c_item) {
		// No origin and non-unique; constructDirect uses this form.
		this(null, c_comment , c_item);
	}


	/** Access the child 'comment'. */
	public final TDocComment_t getChild_comment() {
		// Util.demand forces a possibly lazy value; storing the result back means later calls and
		// getChildLazy see the evaluated comment instead of the original thunk.
		final TDocComment_t result = (TDocComment_t) Util.demand(child_comment);
		child_comment = result;
		return result;
	}

	/** Access the child 'item'. */
	public final NClassBodyItem getChild_item() {
		// Same caching as the comment getter; duplicate relies on it to get a concrete
		// NClassBodyItem to copy.
		final NClassBodyItem result = (NClassBodyItem) Util.demand(child_item);
		child_item = result;
		return result;
	}

	@Override
	public final PdocumentedClassBodyItem updateAnnos(final Object[] newAnnos) {
		// Annotations may only be replaced on a node that is not unique.
		assert !isUnique;
		
		// Null means no change, so the same node is returned.
		if(newAnnos == null)
			return this;

		// The production declares no annotations, so any non-null array must be empty; the copy
		// keeps the origin and the raw children but is built non-unique.
		assert newAnnos.length == 0;
		return new PdocumentedClassBodyItem(this.origin, this.child_comment, this.child_item);
	}

	@Override
	public boolean isChildDecorable(final int i) {
		// Only the item is decorated; the comment token is used as a plain value.
		switch(i) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// Returns forced children and caches them through the getters; any index other than 0 or 1
		// gives null.
		switch(i) {
			case 0: return getChild_comment();
			case 1: return getChild_item();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored children without forcing them, so a thunk stays unevaluated.
		switch(i) {
			case 0: return this.child_comment;
			case 1: return this.child_item;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// The item's decoration site is the forward tree, so it is decorated where the forward
		// decorates it; the comment has no decoration site.
		switch(i) {
			case 0: return null;
			case 1: return context -> context.forward();
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		// Every node of this production reads the same static equation, so a change here affects
		// them all.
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
	public Node evalUndecorate(final DecoratedNode dn) {
		// Rebuilds an undecorated node: the comment is reused as stored, the item is replaced by
		// its undecorated form taken from the decorated node, and the origin is kept.
		return new PdocumentedClassBodyItem(origin, this.child_comment, dn.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		// Always forwards, so attribute lookups this production does not answer go to the tree
		// from evalForward.
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// The decorated item is wrapped under a fresh construction origin, then passed to
		// duplicateForForwarding with this node as redex and a grammar source-position string; the
		// forward therefore reuses the item's existing decoration instead of decorating a new
		// copy.
		return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_item)).duplicateForForwarding(context.getNode(), "TypeClassDcls.sv:89:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the forward inherited table, which this class leaves unfilled.
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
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
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int lcl) {
		return occurs_local[lcl];
	}

	@Override
	public String getName() {
		// Fully qualified production name; it matches Prodleton.getName and Factory.toString.
		return "silver:compiler:extension:doc:core:documentedClassBodyItem";
	}

	@Override
	public silver.compiler.definition.core.NClassBodyItem duplicate(final Node redex, final ConsCell redexNotes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, only
		// this node. Both forms carry the same redex notes.
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, redexNotes, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, redexNotes, OriginsUtil.SET_AT_NEW_OIT);
		// Only the item is duplicated recursively, with no redex; the comment is reused as stored
		// and the uniqueness flag is kept.
		return new PdocumentedClassBodyItem(oi, isUnique, this.child_comment, this.getChild_item().duplicate(null, redexNotes));
	}

	@Override
	public silver.compiler.definition.core.NClassBodyItem updateOriginInfo(final NOriginInfo oi) {
		// Copies the node with the given origin info, keeping the raw children and the uniqueness
		// flag.
		return new PdocumentedClassBodyItem(oi, isUnique, this.child_comment, this.child_item);
	}

	@Override
	public final TypeRep getType() {
		// Reports the nonterminal this production builds, not a production-specific type.
		return new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
	}

	/**
	 * Registers every equation of this production in the static tables. It must run before any
	 * node is decorated, because lookups read those tables directly. Each collection attribute
	 * slot is created on its first contribution, and then a piece or a base is attached to it.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The parsed local: the raw comment is parsed with the config this node inherits,
				// producing the DclComment that the inherited equations below decorate and that
				// the docs and errors equations read.
				return PparseComment.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ClassBodyItem), context.childAsIsLazy(i_comment));
			}
			public final NLocation getSourceLocation() {
				// Each getSourceLocation returns a Ploc pointing at its equation's span in the
				// grammar file named here.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(65), Integer.valueOf(29), Integer.valueOf(65), Integer.valueOf(62), Integer.valueOf(2495), Integer.valueOf(2528));
			}
		};

		// First of the inherited inputs to the parsed comment: paramNames is nothing, so no
		// parameter names are supplied for a class body item.
		localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(67), Integer.valueOf(22), Integer.valueOf(67), Integer.valueOf(31), Integer.valueOf(2553), Integer.valueOf(2562));
			}
		};

		localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Tells the parsed comment what kind of declaration it documents.
				return new StringCatter("classBodyItem");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(68), Integer.valueOf(21), Integer.valueOf(68), Integer.valueOf(36), Integer.valueOf(2585), Integer.valueOf(2600));
			}
		};

		localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The doc config inherited by this node is passed to the comment unchanged.
				return context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBodyItem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(69), Integer.valueOf(25), Integer.valueOf(69), Integer.valueOf(42), Integer.valueOf(2627), Integer.valueOf(2644));
			}
		};

		localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The doc environment is also passed through unchanged.
				return context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBodyItem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(70), Integer.valueOf(18), Integer.valueOf(70), Integer.valueOf(28), Integer.valueOf(2664), Integer.valueOf(2674));
			}
		};

		localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// offsetLocation is the comment token's own location, read from the child without
				// decorating it.
				return ((TDocComment_t)context.childAsIs(i_comment)).location;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(71), Integer.valueOf(26), Integer.valueOf(71), Integer.valueOf(42), Integer.valueOf(2702), Integer.valueOf(2718));
			}
		};

		localInheritedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The comment is indented by ">".
				return new StringCatter(">");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(72), Integer.valueOf(20), Integer.valueOf(72), Integer.valueOf(23), Integer.valueOf(2740), Integer.valueOf(2743));
			}
		};

		if(synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			// Creates the upDocConfig collection on first use; the piece added next contributes
			// the parsed comment's upDocConfig to this node.
			synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] = new silver.compiler.extension.doc.core.CAupDocConfig(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(74), Integer.valueOf(21), Integer.valueOf(74), Integer.valueOf(39), Integer.valueOf(2767), Integer.valueOf(2785));
			}
		});
		if(synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			// Creates docErrors if needed; this first piece adds the parsed comment's errors, and
			// a second piece further down adds the ambiguity warning.
			synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] = new silver.compiler.extension.doc.core.CAdocErrors(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(75), Integer.valueOf(19), Integer.valueOf(75), Integer.valueOf(32), Integer.valueOf(2806), Integer.valueOf(2819));
			}
		});
		localAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_77_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// realDclDocs keeps the forward's docs items whose stub attribute is false. Each
				// item is decorated with this node as parent and no inherited attributes only so
				// that stub can be read.
				return silver.core.Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
					public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
						return !((Boolean)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem));
          }
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")), new BaseTypeRep("Boolean"));
          }
					public final String toString() {
						return "lambda at silver:compiler:extension:doc:core:TypeClassDcls.sv:77:45";
          }
        }, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The list comes lazily from the forwarded item's docs, so it is read only
						// when the filter runs.
						return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem);
          }
        }));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(77), Integer.valueOf(37), Integer.valueOf(77), Integer.valueOf(85), Integer.valueOf(2859), Integer.valueOf(2907));
			}
		};

		localAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_78_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// isDoubleComment is true when realDclDocs is non-empty. For example, forward docs
				// [stub, real] filter to [real], whose length is 1, so the result is true; forward
				// docs [stub] filter to [], whose length is 0, so the result is false.
				return (((Integer)((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_77_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)}, null)).intValue() != 0);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(78), Integer.valueOf(35), Integer.valueOf(78), Integer.valueOf(59), Integer.valueOf(2944), Integer.valueOf(2968));
			}
		};

		if(synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem] = new silver.compiler.extension.doc.core.CAdocs(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem]).setBase(new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// True case: a list holding one standaloneDclCommentItem of the parsed comment is
				// appended before realDclDocs, so the comment is kept but attached to nothing.
				// False case: a single dclCommentItem built from the name, the forward's
				// docUnparse and grammarName, and the parsed comment, with an origin note giving
				// the item child's logical location.
				return (((Boolean)context.localAsIs(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_78_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)).booleanValue() ? ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new ConsCell(new silver.compiler.extension.doc.core.PstandaloneDclCommentItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)), ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_77_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)}, null) : new ConsCell(new silver.compiler.extension.doc.core.PdclCommentItem(new OriginContext(context.getNode(), new NOriginNote[]{silver.langutil.PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_item))}).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The name is scopeName, then ".", then the forward's docForName, for
						// example scope "Eq" and docForName "eq" give "Eq.eq"; nested thunks delay
						// each append until it is demanded.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), new NOriginNote[]{silver.langutil.PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_item))}), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBodyItem), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), new NOriginNote[]{silver.langutil.PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_item))}), new Object[]{new StringCatter("."), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem);
                }
              })}, null);
            }
          })}, null);
        }
      }), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The unparsed text comes from the forwarded item.
					return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem);
        }
      }), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The grammar name is the one inherited by the forward tree.
					return context.forward().inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem);
        }
      }), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)), ConsCell.nil));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(79), Integer.valueOf(14), Integer.valueOf(83), Integer.valueOf(26), Integer.valueOf(2984), Integer.valueOf(3300));
			}
		});
		if(synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			// Same first-use creation as above, in case this slot is still empty.
			synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] = new silver.compiler.extension.doc.core.CAdocErrors(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Adds one warning, located at the parsed comment, only in the double-comment
				// case; otherwise it contributes an empty list. The warning sits in a thunk, so it
				// is built only when demanded, and its text tells the user that @@{- silences it.
				return (((Boolean)context.localAsIs(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_78_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return silver.langutil.PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem), new StringCatter("Doc comment not immediately preceding ClassBodyItem, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning."));
          }
        }), ConsCell.nil) : ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(85), Integer.valueOf(4), Integer.valueOf(87), Integer.valueOf(11), Integer.valueOf(3325), Integer.valueOf(3560));
			}
		});
	}

	/**
	 * Shared reflection descriptor for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PdocumentedClassBodyItem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PdocumentedClassBodyItem> {

		public Prodleton() {
		}

		/**
		 * Rebuilds a node from an AST: checks that the requested type unifies with ClassBodyItem
		 * and that there are exactly two children and no annotations, then reifies each child
		 * against its expected type.
		 */
		@Override
		public final PdocumentedClassBodyItem reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs, final String[] annoNames,
				final NAST[] annoASTs) {
			// Annotation names and ASTs must pair one to one.
			assert annoNames.length == annoASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
			// Fails when the caller asked for a different nonterminal than ClassBodyItem.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedClassBodyItem AST.");

			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedClassBodyItem expected 2 child(ren), but got " + childASTs.length + ".");
			// No annotations are declared, so any non-empty annoNames fails the comparison below.
			final String[] expectedAnnoNames = new String[] {  };
			if(!Arrays.equals(annoNames, expectedAnnoNames))
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedClassBodyItem expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");

			final Object c_comment;
			// A failure in a child is rethrown naming the production, the child, the child count 2
			// and the failing index; a bad item, for example, reports index 1.
			try {
				c_comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedClassBodyItem", "comment", 2, 0, e);
			}
			final Object c_item;
			try {
				c_item = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedClassBodyItem", "item", 2, 1, e);
			}
			// The origin records the source AST and rules, marked as set from reification.
			return new PdocumentedClassBodyItem(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_comment, c_item);
		}

		@Override
		public final PdocumentedClassBodyItem constructDirect(final Object[] children, final Object[] annotations) {
			// Children are taken positionally, comment first, then item; annotations are ignored
			// because none are declared, and the node gets no origin and is non-unique.
			int index = 0;

			final Object c_comment = children[index++];

			final Object c_item = children[index++];


			index = 0;

			return new PdocumentedClassBodyItem(c_comment , c_item);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:documentedClassBodyItem";
		}

		public RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() {
			// Links this production to the descriptor of the ClassBodyItem nonterminal.
			return NClassBodyItem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text: builds a ClassBodyItem from a DocComment_t and a ClassBodyItem, in
			// child order.
			return "(silver:compiler:definition:core:ClassBodyItem ::= silver:compiler:extension:doc:core:DocComment_t silver:compiler:definition:core:ClassBodyItem)";
		}

		public int getChildCount() {
			return 2;
		}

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
	public RTTIManager.Prodleton<PdocumentedClassBodyItem> getProdleton() {
		return prodleton;
	}



	/**
	 * Function-value form of the production, for callers that apply it to a list of arguments.
	 */
	public static final NodeFactory<NClassBodyItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NClassBodyItem> {
		public Factory() {}

		/**
		 * Expects children[0] to be the comment and children[1] to be the item; the origin is a
		 * new construction origin made from the caller's context, and the node is non-unique.
		 */
		public final NClassBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdocumentedClassBodyItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
      		}

		public final AppTypeRep getType() {
			// A two-argument function type, DocComment_t then ClassBodyItem to ClassBodyItem,
			// written as nested type applications.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem")), new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
		}
		public final String toString() {
			return "silver:compiler:extension:doc:core:documentedClassBodyItem";
			}
		}
	}
