/*
 * Numbers the attribute slots of DclComment, six inherited and two synthesized. init() installs
 * the dclComment equations once, after silver:core has been initialized.
 */
package silver.compiler.extension.doc.core.doclang;

/**
 * Attribute counts and indices of the grammar silver:compiler:extension:doc:core:doclang,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	private static boolean initialized = false;

	/**
	 * These counts size each DclComment node's attribute tables, and doc:core's Init uses them for
	 * the inherited array of its parsed-comment local.
	 */
	public static final int count_inh__ON__DclComment = 6;
	public static final int count_syn__ON__DclComment = 2;

	/**
	 * Inherited and synthesized slots both count from 0 separately, so docEnv and upDocConfig can
	 * both hold 0.
	 */
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment = 0;
	public static final int silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment = 1;
	public static final int silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment = 2;
	public static final int silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment = 3;
	public static final int silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment = 4;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment = 5;
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment = 0;
	public static final int silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment = 1;

	public static void init() {
		if (initialized) return;
		// Set first, so a call that re-enters during dependency initialization returns at once.
		initialized = true;
		silver.core.Init.init();
		PdclComment.initProductionAttributeDefinitions();
	}
}
