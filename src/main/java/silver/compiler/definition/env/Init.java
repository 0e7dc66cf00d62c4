/*
 * Init holds the sizes and slot numbers of this grammar's attribute tables, and the one-time
 * start-up that fills them. The count_ constants size the per-nonterminal arrays, such as
 * NEnv.occurs_syn and the defaultSynthesizedAttributes arrays, and each attribute constant is the
 * slot that attribute takes in one of those arrays. init() guards itself with a static flag and
 * starts the core and type grammars. It then names the attributes of Env and ValueDclInfo, gives
 * every Def attribute an empty default, sets up the local of newScopeEnv, and finally has each
 * production load its equations. The two globals build function values lazily, only when first
 * demanded.
 */
package silver.compiler.definition.env;

/**
 * Attribute counts and indices of the grammar silver:compiler:definition:env,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	/**
	 * Set at the very start of init(), so any later or nested call of init() returns without
	 * repeating the work.
	 */
	private static boolean initialized = false;

	/**
	 * Number of inherited and synthesized attributes on each nonterminal. These size the tables,
	 * so a slot constant below must stay under its nonterminal's count of the same kind. For Env,
	 * 0 inherited and 9 synthesized give NEnv.occurs_inh length 0 and NEnv.occurs_syn length 9.
	 * The newScopeEnv count is of production locals, not attributes.
	 */
	public static final int count_inh__ON__AttributeDclInfo = 1;
	public static final int count_syn__ON__AttributeDclInfo = 8;
	public static final int count_inh__ON__Contexts = 5;
	public static final int count_syn__ON__Contexts = 2;
	public static final int count_inh__ON__Defs = 0;
	public static final int count_syn__ON__Defs = 7;
	public static final int count_inh__ON__Env = 0;
	public static final int count_syn__ON__Env = 9;
	public static final int count_inh__ON__InstDclInfo = 1;
	public static final int count_syn__ON__InstDclInfo = 3;
	public static final int count_inh__ON__NamedSignature = 0;
	public static final int count_syn__ON__NamedSignature = 6;
	public static final int count_inh__ON__NamedSignatureElement = 0;
	public static final int count_syn__ON__NamedSignatureElement = 3;
	public static final int count_inh__ON__ProductionAttrDclInfo = 1;
	public static final int count_syn__ON__ProductionAttrDclInfo = 2;
	public static final int count_inh__ON__TypeDclInfo = 1;
	public static final int count_syn__ON__TypeDclInfo = 5;
	public static final int count_inh__ON__ValueDclInfo = 1;
	public static final int count_syn__ON__ValueDclInfo = 8;
	public static final int count_local__ON__silver_compiler_definition_env_newScopeEnv = 1;
	public static final int count_inh__ON__Def = 0;
	public static final int count_syn__ON__Def = 7;
	public static final int count_inh__ON__EnvItem = 0;
	public static final int count_syn__ON__EnvItem = 2;
	public static final int count_inh__ON__OccursDclInfo = 0;
	public static final int count_syn__ON__OccursDclInfo = 2;

	/**
	 * Slot of each attribute within one table of its nonterminal. Synthesized and inherited
	 * attributes are numbered separately, so one value can recur. On ValueDclInfo, fullName and
	 * compareTo both have 0, and init() stores them in occurs_syn[0] and occurs_inh[0]
	 * respectively. The Env slots, attrTree 0 through valueTree 8, fill all 9 synthesized slots of
	 * Env.
	 */
	public static final int silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs = 0;
	public static final int silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env = 0;
	public static final int silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo = 0;
	/**
	 * compiledGrammars, config and env take 0, 1 and 2 on Contexts, while isTypeError and contexts
	 * take 0 and 1. Because these values collide, the two groups cannot share a table; Contexts
	 * has 5 inherited and 2 synthesized slots to hold them.
	 */
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts = 0;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts = 1;
	public static final int silver_compiler_definition_env_contextClassName__ON__silver_compiler_definition_type_Context = 0;
	public static final int silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv = 0;
	public static final int silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs = 1;
	public static final int silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env = 1;
	public static final int silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement = 0;
	public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = 1;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts = 2;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = 0;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo = 0;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature = 0;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ProductionAttrDclInfo = 0;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo = 0;
	public static final int silver_compiler_definition_env_givenInstanceType__ON__silver_compiler_definition_env_TypeDclInfo = 0;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature = 1;
	public static final int silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature = 2;
	public static final int silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs = 2;
	public static final int silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env = 2;
	public static final int silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo = 1;
	public static final int silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo = 1;
	public static final int silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo = 2;
	public static final int silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo = 3;
	public static final int silver_compiler_definition_env_isTypeError__ON__silver_compiler_definition_env_Contexts = 0;
	public static final int silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature = 3;
	public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo = 1;
	public static final int silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env = 3;
	public static final int silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature = 4;
	public static final int silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs = 3;
	public static final int silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env = 4;
	public static final int silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs = 4;
	public static final int silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env = 5;
	public static final int silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env = 6;
	public static final int silver_compiler_definition_env_superContexts__ON__silver_compiler_definition_env_TypeDclInfo = 2;
	public static final int silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs = 5;
	public static final int silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type = 5;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature = 5;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo = 2;
	public static final int silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env = 7;
	public static final int silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs = 6;
	public static final int silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env = 8;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts = 1;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = 2;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo = 0;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo = 0;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_ProductionAttrDclInfo = 0;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo = 0;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo = 4;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo = 1;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_ProductionAttrDclInfo = 1;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo = 3;
	/**
	 * The Def slots mirror those of Defs in the same order, attrList 0 through valueList 6,
	 * filling all 7 synthesized slots of Def; init() gives each of them an empty-list default.
	 */
	public static final int silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def = 0;
	public static final int silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def = 1;
	public static final int silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def = 2;
	public static final int silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Def = 3;
	public static final int silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Def = 4;
	public static final int silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def = 5;
	public static final int silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def = 6;
	/**
	 * itemName 0 and dcl 1 fill the 2 synthesized slots that EnvItem has.
	 */
	public static final int silver_compiler_definition_env_itemName__ON__silver_compiler_definition_env_EnvItem = 0;
	public static final int silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem = 1;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo = 3;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo = 4;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo = 5;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo = 2;
	public static final int silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo = 6;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo = 0;
	public static final int silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo = 1;

	/**
	 * mapFullnameDcls(ds): each declaration paired with its full name, the entries of an env tree.
	 * The arguments are the indices of fullName, compareTo and isEqual on the declarations' nonterminal.
	 */
	public static common.Thunk<common.NodeFactory<common.ConsCell>> global_mapFullnameDcls(final int fullName, final int compareTo, final int isEqual) {
		// The Thunk delays building the function value until it is first demanded. Each call of
		// global_mapFullnameDcls builds its own Thunk, closing over the indices it was given.
		return new common.Thunk<>(() -> new common.NodeFactory<common.ConsCell>() {
			// Maps over the list args[0] with a one-argument function that pairs each element with
			// its fullName attribute. For [d1, d2] the result is [pair(fullName of d1, d1),
			// pair(fullName of d2, d2)]. namedArgs is not read.
			@Override public common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// One fresh type variable per invoke, shared by the function's argument type and
				// the pair's second type, so both name the same element type.
				final common.TypeRep a = new common.VarTypeRep();
				// Pair String a is built in two applications: Pair applied to String, then to a.
				final common.TypeRep pair = new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), a);
				final common.NodeFactory<silver.core.NPair> named = new common.NodeFactory<silver.core.NPair>() {
					@Override public silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
						// fullName is read inside a Thunk, so an element is forced and its
						// attribute computed only when the pair's first part is used. The element
						// itself goes into the pair as given, lazy or not. The cast to Node means
						// a non-Node element fails only when that thunk is forced.
						return new silver.core.Ppair(false, new common.Thunk<>(() -> ((common.Node) common.Util.demand(lambdaArgs[0])).synthesized(fullName)), lambdaArgs[0]);
					}
					// The type a -> Pair String a: a one-argument FunctionTypeRep applied to the
					// argument type, then to the result type.
					@Override public common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), a), pair); }
				};
				// The List Functor's map receives the function first and the list second. It gets
				// the caller's originCtx and no named arguments.
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {named, args[0]}, null);
			}
			@Override public common.TypeRep getType() {
				// A fresh variable on each getType call, so two results never share a type
				// variable.
				final common.TypeRep a = new common.VarTypeRep();
				// The type [a] -> [Pair String a], where "[]" applied to a type means a list of
				// that type.
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), a)));
			}
			@Override public String toString() { return "silver:compiler:definition:env:mapFullnameDcls"; }
		});
	}

	/** foldContexts(cs): the list of contexts cs as Contexts. */
	public static final common.Thunk<common.NodeFactory<NContexts>> global_foldContexts = new common.Thunk<>(() -> new common.NodeFactory<NContexts>() {
		// Forces the single argument, which must be a ConsCell list of contexts, and folds it into
		// Contexts.
		@Override public NContexts invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return fold((common.ConsCell) common.Util.demand(args[0])); }
		// nil gives PnilContext. Otherwise PconsContext takes the head unforced and a Thunk for
		// the rest, so each tail is converted only when demanded, one cell per force. For [c1, c2]
		// the result is consContext(c1, t1); t1 yields consContext(c2, t2), and t2 yields
		// nilContext.
		private NContexts fold(final common.ConsCell l) { return l.nil() ? new PnilContext() : new PconsContext(l.headLazy(), new common.Thunk<>(() -> fold(l.tail()))); }
		// The type [Context] -> Contexts, with Context taken from the type grammar.
		@Override public common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context"))), new common.BaseTypeRep("silver:compiler:definition:env:Contexts"));
		}
		@Override public String toString() { return "silver:compiler:definition:env:foldContexts"; }
	});

	public static void init() {
		// The flag is checked and set before any other work. If the inits called below lead back
		// here, the call returns at once instead of recursing.
		if (initialized) return;
		initialized = true;
		// The core and type grammars start before any of this grammar's tables are filled.
		silver.core.Init.init();
		silver.compiler.definition.type.Init.init();
		// Names of Env's synthesized attributes, stored at their slot numbers.
		// NEnv.getNameOfSynAttr reads this table, so it answers null for a slot until this runs;
		// afterwards getNameOfSynAttr(0) gives the attrTree name.
		NEnv.occurs_syn[silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:attrTree";
		NEnv.occurs_syn[silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:dispatchDclList";
		NValueDclInfo.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:fullName";
		NEnv.occurs_syn[silver_compiler_definition_env_instTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:instTree";
		NValueDclInfo.occurs_syn[silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:namedSignature";
		NEnv.occurs_syn[silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:occursTree";
		NEnv.occurs_syn[silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:prodDclList";
		NEnv.occurs_syn[silver_compiler_definition_env_prodOccursTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:prodOccursTree";
		NEnv.occurs_syn[silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:prodsForNtTree";
		NValueDclInfo.occurs_syn[silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:compiler:definition:env:typeScheme";
		NEnv.occurs_syn[silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:typeTree";
		NEnv.occurs_syn[silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env] = "silver:compiler:definition:env:valueTree";
		// compareTo is named in ValueDclInfo's inherited table at slot 0, and isEqual in its
		// synthesized table at slot 3.
		NValueDclInfo.occurs_inh[silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:core:compareTo";
		NValueDclInfo.occurs_syn[silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = "silver:core:isEqual";
		// Each of Def's 7 synthesized attributes defaults to the empty list, whatever the context.
		// A Def production that supplies, say, only valueList still answers empty lists for the
		// other six.
		for (int i = 0; i < NDef.num_syn_attrs; i++) NDef.defaultSynthesizedAttributes[i] = context -> common.ConsCell.nil;
		// The local d of newScopeEnv gets an inherited-attribute table sized for Defs, whose count
		// is 0, so the array is empty. The local is also flagged decorable.
		PnewScopeEnv.localInheritedAttributes[silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv] = new common.Lazy[NDefs.num_inh_attrs];
		PnewScopeEnv.localDecorable[silver_compiler_definition_env_d__ON__silver_compiler_definition_env_newScopeEnv] = true;
		// Each production then loads its equations. This happens after the defaults and the local
		// set-up above are in place.
		PnewScopeEnv.initProductionAttributeDefinitions();
		PemptyEnv.initProductionAttributeDefinitions();
		PnilDefs.initProductionAttributeDefinitions();
		PconsDefs.initProductionAttributeDefinitions();
		PtypeDef.initProductionAttributeDefinitions();
		PvalueDef.initProductionAttributeDefinitions();
		PchildDcl.initProductionAttributeDefinitions();
		PclassMemberDcl.initProductionAttributeDefinitions();
		PattrDef.initProductionAttributeDefinitions();
		PtcInstDef.initProductionAttributeDefinitions();
		PprodDclDef.initProductionAttributeDefinitions();
		PrenamedEnvItem.initProductionAttributeDefinitions();
		PprodDcl.initProductionAttributeDefinitions();
		PntDcl.initProductionAttributeDefinitions();
		PclsDcl.initProductionAttributeDefinitions();
		PtyVarDcl.initProductionAttributeDefinitions();
		PsynDcl.initProductionAttributeDefinitions();
		PinhDcl.initProductionAttributeDefinitions();
		PannoDcl.initProductionAttributeDefinitions();
		PinstDcl.initProductionAttributeDefinitions();
		PnamedSignature.initProductionAttributeDefinitions();
		PnamedSignatureElement.initProductionAttributeDefinitions();
		PnilContext.initProductionAttributeDefinitions();
		PconsContext.initProductionAttributeDefinitions();
		PoccursEnv.initProductionAttributeDefinitions();
		PtransDcl.initProductionAttributeDefinitions();
		PoccursDcl.initProductionAttributeDefinitions();
	}
}
