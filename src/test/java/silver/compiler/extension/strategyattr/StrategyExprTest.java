/*
 * Tests that strategy expressions, identity and a some-traversal, decorated against a hand-built
 * environment and production frame, give the expected unparse, flags, lifted strategies and
 * translated expression text. The helpers build signature elements, a production frame named g:foo
 * and an env where g_some_arg is declared and occurs on g:Expr. decorate feeds env and frame in as
 * inherited attributes, syn finds a synthesized attribute's index by name through reflection on
 * Init, and translation unparses an expression-valued attribute. Init.init runs once before any
 * test, ahead of every lookup of attribute indices.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.TopNode;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.env.*;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PprimitiveType;

public class StrategyExprTest {
	@BeforeClass public static void init() { Init.init(); }

	static StringCatter s(final String x) { return new StringCatter(x); }
	/**
	 * Builds from the last argument back to the first, so list(a, b) has head a and tail list(b);
	 * with no arguments it is ConsCell.nil.
	 */
	static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--) l = new ConsCell(xs[i], l);
		return l;
	}
	static NNamedSignatureElement elem(final String n, final NType t) { return new PnamedSignatureElement(s(n), t); }
	/**
	 * Output type of most frames below; id's totalTranslation with this type differs from the one
	 * with g:Data and flag true.
	 */
	static final NType EXPR = new PnonterminalType(s("g:Expr"), false);

	/** The production g:foo with the given inputs, output top::top and named inputs. */
	static NBlockContext frame(final NType top, final ConsCell inputs, final ConsCell named) {
		// The production's output element is always named top, which is why translations refer to
		// top.
		return new PproductionContext(new PnamedSignature(s("g:foo"), inputs, elem("top", top), named));
	}

	/** An env where the strategy attribute g_some_arg is declared, total or partial, and occurs on g:Expr. */
	static NEnv env(final boolean total) {
		// Layered as an occurs env over a new scope that holds the strategy attribute declaration
		// over an empty env; only the total argument varies between calls.
		return new PoccursEnv(false, list(new PrenamedEnvItem(s("g:Expr"), new PoccursDcl(s("g:Expr"), s("g:g_some_arg")))),
			new PnewScopeEnv(false, list(new PattrDef(false, new PrenamedEnvItem(s("g_some_arg"),
			new PstrategyDcl(false, s("g:g_some_arg"), total, false, ConsCell.nil, ConsCell.nil, ConsCell.nil, ConsCell.nil, ConsCell.nil, false, null, s("g"), null)))), new PemptyEnv()));
	}

	static DecoratedNode decorate(final NStrategyExpr e, final NEnv env, final NBlockContext frame) {
		// Only the env and frame slots are filled; every other inherited slot stays null.
		final Lazy[] inh = new Lazy[NStrategyExpr.num_inh_attrs];
		inh[Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> env;
		inh[Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> frame;
		return e.decorate(TopNode.singleton, inh, null);
	}

	static Object syn(final DecoratedNode d, final String attr) throws ReflectiveOperationException {
		// unparse is indexed under the langutil prefix and the rest under strategyattr, so "isId"
		// becomes
		// silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr;
		// getInt(null) reads the static field, and an unknown name throws NoSuchFieldException.
		final String prefix = attr.equals("unparse") ? "silver_langutil_" : "silver_compiler_extension_strategyattr_";
		return d.synthesized(Init.class.getField(prefix + attr + "__ON__silver_compiler_extension_strategyattr_StrategyExpr").getInt(null));
	}

	/** The unparse of the translation attr of d. */
	static String translation(final DecoratedNode d, final String attr) throws ReflectiveOperationException {
		// The attribute's value is an Expr node, whose own unparse index is used here.
		return ((Node) syn(d, attr)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString();
	}

	static DecoratedNode some(final boolean total, final NBlockContext frame) {
		// Wraps an identity strategy in a some-traversal for grammar g, with env(total) deciding
		// whether g_some_arg is total or partial.
		return decorate(new PsomeTraversal(new Pid(s("x")), s("g")), env(total), frame);
	}

	@Test public void id() throws ReflectiveOperationException {
		final DecoratedNode d = decorate(new Pid(s("g")), new PemptyEnv(), frame(EXPR, ConsCell.nil, ConsCell.nil));
		assertEquals("id", syn(d, "unparse").toString());
		// Every one of these flags is true for id; the message names the failing flag.
		for (final String a : new String[] {"isId", "isTotal", "isTotalInf", "isTotalInProd", "isSimple"}) assertEquals(a, true, syn(d, a));
		assertEquals(ConsCell.nil, syn(d, "liftedStrategies"));
		assertEquals("true", translation(d, "isSuccessTranslation"));
		assertEquals("silver:core:new(top)", translation(d, "totalTranslation"));
		assertEquals("top", translation(decorate(new Pid(s("g")), new PemptyEnv(), frame(new PnonterminalType(s("g:Data"), true), ConsCell.nil, ConsCell.nil)), "totalTranslation"));
	}

	@Test public void someTraversal() throws ReflectiveOperationException {
		// g_some_arg occurs on a's type only, so only a is accessed for it.
		final NBlockContext frame = frame(EXPR, list(elem("a", EXPR), elem("b", new PnonterminalType(s("g:Cell"), false))), ConsCell.nil);
		final DecoratedNode total = some(true, frame);
		assertEquals("some(id)", syn(total, "unparse").toString());
		// The single lifted entry pairs the attribute name g_some_arg with the decorated inner id
		// strategy.
		final ConsCell lifted = (ConsCell) syn(total, "liftedStrategies");
		assertEquals("g_some_arg", ((silver.core.Afst) lifted.head()).getAnno_silver_core_fst().toString());
		assertEquals("id", syn((DecoratedNode) ((silver.core.Asnd) lifted.head()).getAnno_silver_core_snd(), "unparse").toString());
		assertEquals(true, lifted.tail().nil());
		assertEquals(true, syn(total, "containsTraversal"));
		// b is of type g:Cell, on which the attribute does not occur, so it is passed through as
		// new(b).
		assertEquals("g:foo(a.g_some_arg, silver:core:new(b))", translation(total, "totalTranslation"));
		// The success test ors isJust over each traversed child and ends in false; inside the
		// just, a falls back to new(a) by fromMaybe.
		assertEquals("if a.g_some_arg.silver:core:isJust || false then silver:core:just(g:foo(silver:core:fromMaybe(silver:core:new(a), a.g_some_arg), silver:core:new(b))) else silver:core:nothing()",
			translation(some(false, frame), "partialTranslation"));
	}

	@Test public void someTraversalBranches() throws ReflectiveOperationException {
		// Annotations of the production are passed on from the node the translation is for.
		final NBlockContext annotated = frame(EXPR, list(elem("a", EXPR)), list(elem("g:loc", new PprimitiveType(s("Location")))));
		// Named inputs of the frame become named arguments copied from top.
		assertEquals("g:foo(a.g_some_arg, g:loc=top.g:loc)", translation(some(true, annotated), "totalTranslation"));
		assertEquals("silver:core:just(g:foo(a.g_some_arg, g:loc=top.g:loc))", translation(some(true, annotated), "partialTranslation"));
		// With no child to traverse, some fails.
		final DecoratedNode none = some(true, frame(EXPR, list(elem("b", new PprimitiveType(s("String")))), ConsCell.nil));
		assertEquals(false, syn(none, "isTotalInProd"));
		assertEquals("false", translation(none, "isSuccessTranslation"));
		assertEquals("silver:core:nothing()", translation(none, "partialTranslation"));
		assertEquals("silver:core:nothing().silver:core:fromJust", translation(none, "totalTranslation"));
	}
}
