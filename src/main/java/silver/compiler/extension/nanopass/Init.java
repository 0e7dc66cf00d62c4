package silver.compiler.extension.nanopass;

/**
 * Attribute counts and indices of the grammar silver:compiler:extension:nanopass,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	private static boolean initialized = false;

	public static final int count_inh__ON__AttrNames = 0;
	public static final int count_syn__ON__AttrNames = 4;
	public static final int count_inh__ON__ProdNames = 0;
	public static final int count_syn__ON__ProdNames = 3;
	public static final int count_local__ON__silver_compiler_extension_nanopass_consAttrName = 0;
	public static final int count_local__ON__silver_compiler_extension_nanopass_consProdName = 0;

	public static final int silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames = 0;
	public static final int silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames = 0;
	public static final int silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames = 1;
	public static final int silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames = 2;
	public static final int silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames = 1;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames = 3;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames = 2;

	public static void init() {
		if (initialized) return;
		initialized = true;
		silver.core.Init.init();
	}
}
