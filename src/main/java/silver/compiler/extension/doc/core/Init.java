/*
 * Declares the slot numbers doc:core uses on ClassBodyItem, CommentItem and the
 * documentedClassBodyItem production. init() first initializes the grammars this one depends on,
 * then records attribute names in ClassBodyItem's occurs tables. It then sets up the decorable
 * local that holds the parsed comment, installs each production's equations and registers the
 * DocComment_t terminal. Inherited and synthesized slots are numbered separately, so an equal
 * number in each (docEnv and docUnparse are both 2) does not clash.
 */
package silver.compiler.extension.doc.core;

/**
 * Attribute counts and indices of the grammar silver:compiler:extension:doc:core,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	/**
	 * Makes the body of init() run once, however many times init() is called.
	 */
	private static boolean initialized = false;

	/**
	 * CommentItem has no inherited attributes and one synthesized attribute (stub, slot 0);
	 * documentedClassBodyItem has three locals.
	 */
	public static final int count_inh__ON__CommentItem = 0;
	public static final int count_syn__ON__CommentItem = 1;
	public static final int count_local__ON__silver_compiler_extension_doc_core_documentedClassBodyItem = 3;

	/**
	 * Local slots 0 to 2 of documentedClassBodyItem; the local in slot 0 holds the parsed comment.
	 */
	public static final int silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem = 0;
	public static final int silver_compiler_extension_doc_core_TypeClassDcls_sv_77_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedClassBodyItem = 1;
	public static final int silver_compiler_extension_doc_core_TypeClassDcls_sv_78_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedClassBodyItem = 2;
	/**
	 * ClassBodyItem inherited slots: docEnv 2, downDocConfig 3, scopeName 4; synthesized slots:
	 * docErrors 0, docForName 1, docUnparse 2, docs 3, upDocConfig 4.
	 */
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBodyItem = 2;
	public static final int silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem = 0;
	public static final int silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem = 1;
	public static final int silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem = 2;
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem = 3;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBodyItem = 3;
	public static final int silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBodyItem = 4;
	public static final int silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem = 0;
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem = 4;

	public static void init() {
		if (initialized) return;
		// Set before the dependency calls, so a chain of init() calls that comes back here returns
		// at once instead of recursing.
		initialized = true;
		// Dependencies go first so that their tables and counts are ready, including
		// NDclComment.num_inh_attrs, which sizes the local's array below.
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.doc.core.doclang.Init.init();
		// Stores the full attribute name held in each slot, with inherited names in occurs_inh and
		// synthesized names in occurs_syn.
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:docErrors";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:docForName";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:docUnparse";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:docs";
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:downDocConfig";
		silver.compiler.definition.core.NClassBodyItem.occurs_inh[silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:scopeName";
		silver.compiler.definition.core.NClassBodyItem.occurs_syn[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] = "silver:compiler:extension:doc:core:upDocConfig";
		// The parsed local is a DclComment, so it gets an inherited-equation array sized to
		// DclComment's six inherited attributes and is marked decorable so it can be decorated
		// with them.
		PdocumentedClassBodyItem.localInheritedAttributes[silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = new common.Lazy[silver.compiler.extension.doc.core.doclang.NDclComment.num_inh_attrs];
		PdocumentedClassBodyItem.localDecorable[silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = true;
		// Equations are installed only after the local's tables exist; each call fills that
		// production's static equation array.
		PdocumentedClassBodyItem.initProductionAttributeDefinitions();
		PdclCommentItem.initProductionAttributeDefinitions();
		PstandaloneDclCommentItem.initProductionAttributeDefinitions();
		PstubCommentItem.initProductionAttributeDefinitions();
		// Registers a constructor for DocComment_t under its full name, so the runtime can build
		// the terminal from that name.
		common.RTTIManager.registerTerminal("silver:compiler:extension:doc:core:DocComment_t", TDocComment_t::new);
	}
}
