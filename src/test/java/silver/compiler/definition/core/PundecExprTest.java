/*
 * Checks the "^x" expression against an environment in which x is a child of type Integer. It
 * keeps its own unparse "^x" but forwards to an application of silver:core:new to x. Its child
 * expression is decorated once and reappears as the same decorated node inside the forward.
 */
package silver.compiler.definition.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.TopNode;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.env.*;
import silver.compiler.definition.type.PprimitiveType;

public class PundecExprTest {
	@BeforeClass public static void init() { Init.init(); }

	static String unparse(final DecoratedNode d) { return d.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString(); }

	@Test public void undecExprForwardsToNew() {
		final Lazy[] inh = new Lazy[NExpr.num_inh_attrs];
		final StringCatter x = new StringCatter("x");
		// Supplies only env, a single scope binding x as a child whose type is the primitive
		// Integer.
		inh[Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = context -> new PnewScopeEnv(false, new ConsCell(new PvalueDef(false,
			new PrenamedEnvItem(x, new PchildDcl(x, new PprimitiveType(new StringCatter("Integer")), x, null))), ConsCell.nil), new PemptyEnv());
		final DecoratedNode u = new PundecExpr(null, false, new TUndec_t(new StringCatter("^"), null),
			new PbaseExpr(null, false, PqName.invoke(new common.OriginContext(null, null), x))).decorate(TopNode.singleton, inh, null);

		// e takes its inherited attributes (env, for the lookup of x) at its site in the forward.
		final DecoratedNode e = u.childDecorated(PundecExpr.i_e);
		assertEquals(true, ((common.Node) e.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
			.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup));
		// childDecorated(2) is the application's argument list, and the next two steps reach the
		// first argument's expression. assertSame shows the forward reuses e instead of decorating
		// it again.
		assertSame(e, u.forward().childDecorated(2).childDecorated(0).childDecorated(0));

		assertEquals("^x", unparse(u));
		assertTrue(u.forward().getNode() instanceof PapplicationExpr);
		assertEquals("silver:core:new(x)", unparse(u.forward()));
	}
}
