/*
 * Builds the tree node for one member signature inside a class body, holding the member's name and
 * type as two plain strings rather than subtrees. Its equations produce the text id :: ty, a
 * one-element member list, and a one-element definition list that needs the enclosing classHead to
 * find the grammar. It also sets documentation values, which read the inherited scopeName and
 * grammarName, so those must be supplied before docs is demanded. The Prodleton rebuilds the node
 * from two String children.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

import silver.compiler.extension.doc.core.CAdocs;

/**
 * A class member's signature, id :: ty (e.g. m :: Integer): its unparse, the member's name and its
 * definition in the class's grammar, and for the docs its name, its unparse and, as it carries no
 * doc comment, one stub doc item and no doc errors or doc configuration.
 */
public final class PclassBodyItem extends NClassBodyItem {
	public static final String[] childNames = {"id", "ty"};
	/**
	 * Both children are Strings, not nonterminals, so no nonterminal type is named.
	 */
	public static final String[] childTypes = {null, null};
	/**
	 * Both rows are left null, because string children take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Each field may hold a thunk until its getter forces it and stores the string back.
	 */
	private Object child_id;
	private Object child_ty;

	public PclassBodyItem(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_id, final Object c_ty) {
		super(origin, isUnique);
		this.child_id = c_id;
		this.child_ty = c_ty;
	}
	/**
	 * Short form with a null origin and isUnique false, used by constructDirect.
	 */
	public PclassBodyItem(final Object c_id, final Object c_ty) {
		this(null, false, c_id, c_ty);
	}

	/**
	 * The cast assumes the forced value is a StringCatter; any other value throws
	 * ClassCastException.
	 */
	public StringCatter getChild_id() { return (StringCatter) (child_id = common.Util.demand(child_id)); }
	public StringCatter getChild_ty() { return (StringCatter) (child_ty = common.Util.demand(child_ty)); }

	/**
	 * The production declares no annotations, so there is nothing to update and the same node is
	 * returned.
	 */
	@Override public PclassBodyItem updateAnnos(final Object[] annos) { return this; }
	/**
	 * Indices other than 0 and 1 give null instead of throwing.
	 */
	@Override public Object getChild(final int index) { return index == 0 ? getChild_id() : index == 1 ? getChild_ty() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? child_id : index == 1 ? child_ty : null; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:classBodyItem"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"); }
	/**
	 * With only string children there is nothing to undecorate, so this node itself is returned.
	 */
	@Override public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

	static void initProductionAttributeDefinitions() {
		// The two strings are joined with a double colon: id m and ty Integer give m :: Integer.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem] = context -> new StringCatter(context.childAsIs(0) + " :: " + context.childAsIs(1));
		// The member list holds just the name, still in its lazy form.
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem] = context -> new ConsCell(context.childAsIsLazy(0), ConsCell.nil);
		// The list's only element is a thunk, so classHead is read only when the definition is
		// demanded.
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem] = context -> new ConsCell(new common.Thunk<>(() -> {
			// The class's full name in classHead is its grammar, ':', and its unqualified name.
			final String cls = ((common.Node) context.inherited(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem)).getChild(0).toString();
			// The grammar is everything before the last colon: a class name a:b:C gives grammar
			// a:b. The name must contain a colon; with none, lastIndexOf returns -1 and substring
			// throws.
			final StringCatter grammar = new StringCatter(cls.substring(0, cls.lastIndexOf(':')));
			// The member is defined under the class's grammar, not under the class. With grammar
			// a:b and id m the full name is a:b:m. The type string is passed lazily, and the third
			// argument is null.
			return silver.compiler.definition.env.PclassMemberDef.invoke(context.originCtx, grammar, null, new StringCatter(grammar + ":" + context.childAsIs(0)), context.childAsIsLazy(1));
		}), ConsCell.nil);
		// The doc name is the bare member id, without scope.
		synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem] = context -> context.childAsIs(0);
		// Doc unparse reuses this node's own unparse, such as m :: Integer.
		synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem] = context -> context.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem);
		// The docs attribute is a CAdocs object rather than a plain lambda. Its base value is set
		// next, and the object is stored in the table afterwards.
		final CAdocs docs = new CAdocs(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem);
		// The base is one stub item. Its name is scopeName, a dot and the id, computed lazily:
		// scope C and id m give C.m. It also takes this node's unparse and the inherited
		// grammarName, both lazily.
		docs.setBase(context -> new ConsCell(new silver.compiler.extension.doc.core.PstubCommentItem(null, false,
			new common.Thunk<Object>(() -> new StringCatter(context.inherited(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBodyItem) + "." + context.childAsIs(0))),
			context.contextSynthesizedLazy(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem),
			context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem)), ConsCell.nil));
		synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem] = docs;
		// No doc comment is read here, so the doc error list is empty.
		synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] = context -> ConsCell.nil;
		// Likewise no doc configuration is passed up.
		synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] = context -> ConsCell.nil;
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PclassBodyItem> {
		@Override public PclassBodyItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Both children are reflected as String.
			final common.TypeRep[] types = {new common.BaseTypeRep("String"), new common.BaseTypeRep("String")};
			return constructDirect(common.Reflection.reifyProduction(rules, resultType, getName(), new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"), childNames, types, childASTs, new String[0], new common.TypeRep[0], annotationNames, annotationASTs), null);
		}
		/**
		 * Annotations are ignored; the two-argument constructor supplies a null origin and
		 * isUnique false.
		 */
		@Override public PclassBodyItem constructDirect(final Object[] children, final Object[] annotations) { return new PclassBodyItem(children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:definition:core:classBodyItem"; }
		@Override public common.RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() { return NClassBodyItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:core:ClassBodyItem ::= String String)"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PclassBodyItem> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PclassBodyItem> getProdleton() { return prodleton; }
}
