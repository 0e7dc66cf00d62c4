/*
 * Tests the synthesized flow attributes of two flow definitions, each decorated at the top with no
 * inherited attributes. A subterm decoration equation adds only itself to its production's graph
 * and has no edges or inherited-tree entries. A translation-attribute inherited equation is added
 * both to the production graph and to the inherited tree under a key built from its names, and it
 * yields one edge per listed dependency, in the list's order.
 */
package silver.compiler.definition.flow.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import common.ConsCell;
import common.StringCatter;
import common.TopNode;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.core.NPair;

public class FlowDefTest {
	@BeforeClass
	public static void init() {
		Init.init();
	}

	private static StringCatter s(final String v) { return new StringCatter(v); }

	/**
	 * Decorates the definition afresh on each call, with no inherited attributes, and reads
	 * synthesized attribute i as a cons list.
	 */
	private static ConsCell attr(final NFlowDef d, final int i) {
		return (ConsCell) d.decorate(TopNode.singleton, null, null).synthesized(i);
	}

	/**
	 * Asserts the list holds exactly one element and returns it as a pair.
	 */
	private static NPair only(final ConsCell l) {
		assertTrue(l.tail().nil());
		return (NPair) l.head();
	}

	@Test
	public void subtermDecEqJoinsItsProductionGraphWithNoEdges() {
		// The arguments are the production g:p, right-hand-side vertex e, production g:q,
		// nonterminal g:Expr and signature name e.
		final NFlowDef d = new PsubtermDecEq(s("g:p"), new PrhsVertexType(false, s("e")), s("g:q"), s("g:Expr"), s("e"));
		final NPair c = only(attr(d, Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef));
		assertEquals("g:p", c.getAnno_silver_core_fst().toString());
		// The pair's second part is the definition object itself, not a copy of it.
		assertSame(d, c.getAnno_silver_core_snd());
		assertTrue(attr(d, Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef).nil());
		assertTrue(attr(d, Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef).nil());
	}

	@Test
	public void transInhEqIsKeyedByCrossnamesAndHasAnEdgePerDependency() {
		final PrhsInhVertex v1 = new PrhsInhVertex(false, s("e"), s("env")), v2 = new PrhsInhVertex(false, s("f"), s("env"));
		// Equation in g:p for inherited env on translation attribute tr of child e, with
		// dependencies v1 and v2.
		final NFlowDef d = new PtransInhEq(s("g:p"), s("e"), s("tr"), s("env"), new ConsCell(v1, new ConsCell(v2, ConsCell.nil)));
		final NPair c = only(attr(d, Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef));
		assertEquals("g:p", c.getAnno_silver_core_fst().toString());
		assertSame(d, c.getAnno_silver_core_snd());
		final NPair k = only(attr(d, Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef));
		// The key joins production, child, translation attribute and inherited attribute: g:p +
		// "/" + e + "/" + tr + "." + env gives g:p/e/tr.env.
		assertEquals("g:p/e/tr.env", k.getAnno_silver_core_fst().toString());
		assertSame(d, k.getAnno_silver_core_snd());
		// Each edge pairs the target vertex, child e's tr.env, with one dependency; the loop walks
		// the edges in the same order as v1, v2.
		ConsCell edges = attr(d, Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef);
		for (final PrhsInhVertex dep : new PrhsInhVertex[] {v1, v2}) {
			final NPair e = (NPair) edges.head();
			final PrhsInhVertex v = (PrhsInhVertex) e.getAnno_silver_core_fst();
			assertSame(dep, e.getAnno_silver_core_snd());
			assertEquals("e", v.getChild_sigName().toString());
			assertEquals("tr.env", v.getChild_attrName().toString());
			edges = edges.tail();
		}
		// Two dependencies give exactly two edges, with none left over.
		assertTrue(edges.nil());
	}
}
