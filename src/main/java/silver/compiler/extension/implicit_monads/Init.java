/*
 * Sets up the implicit_monads grammar, declaring slot numbers for its attributes. Its init() runs
 * once and, after its dependencies, names the notExplicitAttributes slot on Expr and installs the
 * productions' equations. It also gives attribute declarations a default isImplicit of false and
 * adds notExplicitAttributes equations to three core Expr productions. An access whose attribute
 * is found and declared implicit adds the attribute's name and location to the list, while
 * constants and base expressions add nothing.
 */
package silver.compiler.extension.implicit_monads;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.Thunk;
import silver.compiler.definition.core.Paccess;

/**
 * Attribute counts and indices of the grammar silver:compiler:extension:implicit_monads,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	private static boolean initialized = false;

	/**
	 * restrictedSynAttributeDef has one local, merrors, in slot 0.
	 */
	public static final int count_local__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef = 1;

	public static final int silver_compiler_extension_implicit_monads_ProductionBody_sv_201_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef = 0;
	public static final int silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr = 1;
	public static final int silver_compiler_extension_implicit_monads_isImplicit__ON__silver_compiler_definition_env_AttributeDclInfo = 7;

	public static void init() {
		if (initialized) return;
		initialized = true;
		// Dependencies initialize first, so their own equations are in place before this grammar
		// adds equations to their productions.
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.modification.copper.Init.init();
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr] = "silver:compiler:extension:implicit_monads:notExplicitAttributes";
		PimplicitSynDcl.initProductionAttributeDefinitions();
		PrestrictedSynAttributeDef.initProductionAttributeDefinitions();
		// Used for declarations that have no isImplicit equation of their own; implicitSynDcl
		// overrides it with true.
		silver.compiler.definition.env.NAttributeDclInfo.defaultSynthesizedAttributes[silver_compiler_extension_implicit_monads_isImplicit__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> false;
		// notExplicitAttributes on core expressions: the attributes not explicit that they access, with where.
		final int notExplicitAttributes = silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr;
		// An integer constant and a base expression access no attribute, so both give the empty
		// list.
		silver.compiler.definition.core.PintConst.synthesizedAttributes[notExplicitAttributes] = context -> ConsCell.nil;
		silver.compiler.definition.core.PbaseExpr.synthesizedAttributes[notExplicitAttributes] = context -> ConsCell.nil;
		// For e.a, child 0 is the expression e and child 2 the attribute occurrence; e's own list
		// comes first, and this access is appended to it.
		Paccess.synthesizedAttributes[notExplicitAttributes] = context -> {
			final DecoratedNode q = context.childDecorated(2);
			final Object e = context.childDecorated(0).synthesized(notExplicitAttributes);
			// If the attribute is not found, or its declaration is not implicit, e's list passes
			// through unchanged. The found check comes first, so attrDcl is read only for a found
			// attribute.
			if (!(Boolean) q.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)
				|| !(Boolean) ((Node) q.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).synthesized(silver_compiler_extension_implicit_monads_isImplicit__ON__silver_compiler_definition_env_AttributeDclInfo)) return e;
			// The location is the parsed origin location of this access if it has one, else
			// PbogusLoc; it is a thunk, so it is computed only when read.
			final Object loc = new Thunk<Object>(() -> silver.core.PfromMaybe.invoke(context.originCtx, new Thunk<Object>(() -> silver.core.PbogusLoc.invoke(context.originCtx)), silver.core.PgetParsedOriginLocation.invoke(context.originCtx, context)));
			// Appends a one-element list pairing the attribute name with that location. For
			// example, x.a.b with both attributes implicit gives [(a, locA), (b, locB)], because
			// the inner access x.a supplies the first pair.
			return new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(context.originCtx,
				new Object[] {e, new ConsCell(new silver.core.Ppair(q.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), loc), ConsCell.nil)}, null);
		};
	}
}
