/*
 * Sets up the attribute tables shared by the two name-list nonterminals and their four
 * productions. Each int constant is a slot index: an attribute's index is the same in the
 * nonterminal's name array (occurs_syn or occurs_inh) and in each production's equation tables,
 * and the count constants size those arrays. init() runs once. It first initializes the other
 * grammars it draws indices from, then names each slot, then lets each production fill its own
 * equations, and finally adds the equations that link a list cell to its tail.
 */
package silver.compiler.extension.nanopass;

/**
 * Attribute counts and indices of the grammar silver:compiler:extension:nanopass,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	/**
	 * Set before the dependency calls, so a repeated call, or a chain of init() calls that comes
	 * back here, returns at once instead of recursing.
	 */
	private static boolean initialized = false;

	public static final int count_inh__ON__AttrNames = 1;
	/**
	 * AttrNames has four synthesized slots: names 0, annotateErrors 1, errors 2, unparse 3.
	 * ProdNames has three: names 0, errors 1, unparse 2. Each has one inherited slot, env at 0.
	 */
	public static final int count_syn__ON__AttrNames = 4;
	public static final int count_inh__ON__ProdNames = 1;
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
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_AttrNames = 0;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_ProdNames = 0;

	public static void init() {
		if (initialized) return;
		initialized = true;
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		// Each name is stored at its attribute's own index, so getNameOfSynAttr(i) or
		// getNameOfInhAttr(i) reports the name of slot i; env goes in occurs_inh, the rest in
		// occurs_syn.
		NAttrNames.occurs_syn[silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames] = "silver:compiler:definition:core:names";
		NProdNames.occurs_syn[silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames] = "silver:compiler:definition:core:names";
		NAttrNames.occurs_syn[silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames] = "silver:compiler:extension:nanopass:annotateErrors";
		NAttrNames.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames] = "silver:langutil:errors";
		NProdNames.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames] = "silver:langutil:errors";
		NAttrNames.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames] = "silver:langutil:unparse";
		NProdNames.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames] = "silver:langutil:unparse";
		NAttrNames.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_AttrNames] = "silver:compiler:definition:env:env";
		NProdNames.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_ProdNames] = "silver:compiler:definition:env:env";
		// The addPiece calls at the end cast slots of the cons productions' synthesizedAttributes,
		// so those slots must already hold a CollectionAttribute when the pieces are added.
		PconsAttrName.initProductionAttributeDefinitions();
		PconsProdName.initProductionAttributeDefinitions();
		PoneAttrName.initProductionAttributeDefinitions();
		PoneProdName.initProductionAttributeDefinitions();
		// env is copied to every child; a list's errors and annotateErrors take in those of its tail.
		final int env = silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName;
		// One lambda goes into three slots through chained assignment. The QName children are
		// indexed by QName's own env index, and the tail child ns, itself an AttrNames, by
		// AttrNames index 0; all three read the parent's env at AttrNames index 0.
		PconsAttrName.childInheritedAttributes[PconsAttrName.i_n][env] = PoneAttrName.childInheritedAttributes[0][env] = PconsAttrName.childInheritedAttributes[PconsAttrName.i_ns][silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_AttrNames]
			= context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_AttrNames);
		// Same wiring for ProdNames, reading the parent's env at ProdNames index 0.
		PconsProdName.childInheritedAttributes[PconsProdName.i_n][env] = PoneProdName.childInheritedAttributes[0][env] = PconsProdName.childInheritedAttributes[PconsProdName.i_ns][silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_ProdNames]
			= context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_extension_nanopass_ProdNames);
		// Each loop iteration has its own final i, so each lambda captures its own index: the
		// piece for errors (i = 2) reads the tail's errors, and the piece for annotateErrors (i =
		// 1) reads the tail's annotateErrors, since the tail shares AttrNames' indices.
		for (final int i : new int[] {silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames, silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames})
			((common.CollectionAttribute) PconsAttrName.synthesizedAttributes[i]).addPiece(context -> context.childDecorated(PconsAttrName.i_ns).synthesized(i));
		((common.CollectionAttribute) PconsProdName.synthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames]).addPiece(context -> context.childDecorated(PconsProdName.i_ns).synthesized(silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames));
	}
}
