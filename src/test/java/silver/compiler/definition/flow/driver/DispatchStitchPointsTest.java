/*
 * Tests dispatchStitchPoints against an environment with a production g:p, attributes on g:Expr
 * and g:Other, and a dispatch signature g:D whose inputs are a (an Expr) and i (an Integer). An
 * implementation flow definition ties g:D to a production and names that production's inputs. When
 * that production is g:p, the only stitch point projects g:D's input a onto g:p's input x and
 * carries the attributes that must flow across. When the production is not declared, no stitch
 * points are produced.
 */
package silver.compiler.definition.flow.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import common.ConsCell;
import common.StringCatter;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.env.*;
import silver.compiler.definition.flow.ast.PimplFlowDef;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermDecEq;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PprimitiveType;

public class DispatchStitchPointsTest {
	@BeforeClass
	public static void init() {
		Init.init();
	}

	private static StringCatter s(final String x) { return new StringCatter(x); }

	private static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--) l = new ConsCell(xs[i], l);
		return l;
	}

	/**
	 * Copies a cons list into a Java list of each element's string form, so it can be compared
	 * with List.of.
	 */
	private static List<String> strings(final ConsCell l) {
		final List<String> r = new ArrayList<>();
		for (ConsCell c = l; !c.nil(); c = c.tail()) r.add(c.head().toString());
		return r;
	}

	/**
	 * The first input is of nonterminal g:Expr and the second is primitive Integer; the output is
	 * top of nonterminal g:Stmt and the last list is empty.
	 */
	private static NNamedSignature sig(final String fn, final String exprName, final String intName) {
		return new PnamedSignature(s(fn), list(new PnamedSignatureElement(s(exprName), new PnonterminalType(s("g:Expr"), false)), new PnamedSignatureElement(s(intName), new PprimitiveType(s("Integer")))),
			new PnamedSignatureElement(s("top"), new PnonterminalType(s("g:Stmt"), false)), ConsCell.nil);
	}

	/**
	 * Wraps an attribute declaration in an attribute def whose env item is keyed by the
	 * declaration's full name.
	 */
	private static NDef attr(final NAttributeDclInfo d) {
		return new PattrDef(false, PdefaultEnvItem.invoke(null, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, 0, 0, d));
	}

	private static NEnvItem occurs(final String nt, final String at) {
		return PdefaultEnvItem.invoke(null, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo, 0, 0, new PoccursDcl(s(nt), s(at)));
	}

	/** g:p implements g:D with inputs x, j; Expr has inherited env, synthesized pp and translation tr of type Other, which has inherited o. */
	private static ConsCell stitch(final String prod) {
		// Occurs facts are layered over a scope that declares g:p and the four attributes, so
		// dispatch can see which attributes sit on g:Expr and on g:Other.
		final NEnv env = new PoccursEnv(false, list(occurs("g:Expr", "g:env"), occurs("g:Expr", "g:pp"), occurs("g:Expr", "g:tr"), occurs("g:Other", "g:o")),
			new PnewScopeEnv(false, list(new PprodDclDef(false, new PprodDcl(sig("g:p", "x", "j"), s("g"), null)),
				attr(new PinhDcl(s("g:env"), new PprimitiveType(s("String")), s("g"), null)), attr(new PsynDcl(s("g:pp"), new PprimitiveType(s("String")), s("g"), null)),
				attr(new PtransDcl(s("g:tr"), new PnonterminalType(s("g:Other"), false), s("g"), null)), attr(new PinhDcl(s("g:o"), new PprimitiveType(s("String")), s("g"), null))), new PemptyEnv()));
		// The implementation lists x and j in g:p's signature order, so g:D's a and i line up with
		// them by position; the subterm equation concerns input a.
		final ConsCell defs = list(new PimplFlowDef(false, s("g:D"), s(prod), list(s("x"), s("j"))), new PsubtermDecEq(s("g:p"), new PrhsVertexType(false, s("a")), s("g:q"), s("g:Expr"), s("a")));
		// The dispatch signature g:D has inputs a and i, matching the Expr and Integer slots of
		// g:p.
		return PdispatchStitchPoints.invoke(new common.OriginContext(null, null), null, env, sig("g:D", "a", "i"), defs);
	}

	@Test
	public void oneStitchPointPerNonterminalInputOfADeclaredImplementation() {
		final ConsCell points = stitch("g:p");
		// Only the nonterminal input a gets a point; the Integer input i gives none.
		assertTrue(points.tail().nil());
		final PprojectionStitchPoint p = (PprojectionStitchPoint) points.head();
		assertEquals("g:p", p.getChild_prod().toString());
		assertEquals("a", ((PrhsVertexType) p.getChild_target()).getChild_sigName().toString());
		assertSame(silver.compiler.definition.flow.ast.Init.global_lhsVertexType.eval(), p.getChild_parent());
		assertEquals("x", ((PrhsVertexType) p.getChild_projection()).getChild_sigName().toString());
		// The list holds inherited env on Expr and the translation's inherited o, written as
		// g:tr.g:o; synthesized pp is not included.
		assertEquals(List.of("g:env", "g:tr.g:o"), strings(p.getChild_attrs()));
	}

	@Test
	public void anUndeclaredImplementationGivesNoStitchPoints() {
		// The implementation names g:missing, which the environment does not declare, so the
		// result is an empty list.
		assertTrue(stitch("g:missing").nil());
	}
}
