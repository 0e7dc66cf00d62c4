/*
 * Holds the attribute counts and index constants for the flow-definition nonterminals and runs
 * one-time setup. init() first initialises silver.core, then names FlowDef's three synthesized
 * attributes, gives each an empty-list default, and has each listed production fill its equation
 * table.
 */
package silver.compiler.definition.flow.ast;

/**
 * Attribute counts and indices of the grammar silver:compiler:definition:flow:ast,
 * and its start-up: init() fills the productions' equation tables.
 */
public class Init {
	/**
	 * Set before any other work in init, so a repeated or re-entrant call returns at once.
	 */
	private static boolean initialized = false;

	public static final int count_inh__ON__FlowDef = 0;
	/**
	 * Must match the three index constants below, 0 to 2, since the default loop and the
	 * occurs_syn array are sized by it.
	 */
	public static final int count_syn__ON__FlowDef = 3;
	public static final int count_inh__ON__VertexType = 0;
	public static final int count_syn__ON__VertexType = 0;
	public static final int count_local__ON__silver_compiler_definition_flow_ast_subtermDecEq = 0;
	public static final int count_local__ON__silver_compiler_definition_flow_ast_transInhEq = 0;
	public static final int count_inh__ON__FlowVertex = 0;
	public static final int count_syn__ON__FlowVertex = 0;

	public static final int silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef = 0;
	public static final int silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef = 1;
	public static final int silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef = 2;

	/** The vertex type of a production's left-hand side. */
	public static final common.Thunk<NVertexType> global_lhsVertexType = new common.Thunk<>(() -> new PlhsVertexType_real());

	public static void init() {
		if (initialized) return;
		initialized = true;
		// Runs core setup before this grammar's tables are written.
		silver.core.Init.init();
		NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:flowEdges";
		NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:inhTreeContribs";
		NFlowDef.occurs_syn[silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = "silver:compiler:definition:flow:ast:prodGraphContribs";
		// Every FlowDef attribute defaults to the empty list; with a count of 3 this covers
		// indices 0, 1 and 2.
		for (int i = 0; i < count_syn__ON__FlowDef; i++) NFlowDef.defaultSynthesizedAttributes[i] = context -> common.ConsCell.nil;
		PsubtermDecEq.initProductionAttributeDefinitions();
		PtransInhEq.initProductionAttributeDefinitions();
		PrhsVertexType.initProductionAttributeDefinitions();
		PlhsVertexType_real.initProductionAttributeDefinitions();
		PrhsInhVertex.initProductionAttributeDefinitions();
	}
}
