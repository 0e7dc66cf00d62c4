/*
 * Tests the lambda parameter list, built as cons cells of name::Type elements and decorated with
 * an env that declares only Integer. It checks the element count, the unparse, the input signature
 * elements, the lexical type variables and the index and count each element inherits. Lowercase
 * type names that are not in the env become type variables, listed once each in order of first
 * use. list turns a cons list into Java strings, either from the heads themselves or from one
 * synthesized attribute of each head.
 */
package silver.compiler.modification.lambda_fn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.TopNode;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.core.*;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.core.Ploc;

public class PlambdaRHSConsTest {
	@BeforeClass public static void init() { Init.init(); }

	static final Ploc LOC = new Ploc(new StringCatter("g.sv"), 1, 0, 1, 2, 0, 2);
	static StringCatter s(final String x) { return new StringCatter(x); }

	/** The parameters "name::type" given as alternating names and types, decorated with index 0. */
	static DecoratedNode params(final String... namesAndTypes) {
		NLambdaRHS l = new PlambdaRHSNil();
		// Pairs are taken from the end backwards so the first pair ends up at the head; an even
		// count is expected, since with an odd count pairing starts at index 1 and the first
		// string is ignored.
		for (int i = namesAndTypes.length - 2; i >= 0; i -= 2) {
			l = new PlambdaRHSCons(new PlambdaRHSElemIdTy(new PnameIdLower(null, false, new TIdLower_t(s(namesAndTypes[i]), LOC)), new TColonColon_t(s("::"), LOC),
				new PnominalTypeExpr(new PqNameTypeId(new TIdUpper_t(s(namesAndTypes[i + 1]), LOC)))), l);
		}
		final Lazy[] inh = new Lazy[NLambdaRHS.num_inh_attrs];
		inh[Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = context -> 0;
		inh[Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = context -> new silver.compiler.definition.env.PnewScopeEnv(false,
			new ConsCell(new silver.compiler.definition.env.PtypeDef(false, new silver.compiler.definition.env.PrenamedEnvItem(s("Integer"), new silver.compiler.definition.env.PntDcl(s("Integer"), false, s("g"), LOC))), ConsCell.nil),
			new silver.compiler.definition.env.PemptyEnv());
		return l.decorate(TopNode.singleton, inh, null);
	}

	static List<Object> list(final Object l, final int attr) {
		final List<Object> r = new ArrayList<>();
		// A negative attr takes each head's toString, otherwise each head is read as a Node for
		// that attribute.
		for (ConsCell c = (ConsCell) l; !c.nil(); c = c.tail()) r.add(attr < 0 ? c.head().toString() : ((Node) c.head()).synthesized(attr).toString());
		return r;
	}

	static List<Object> tyVars(final DecoratedNode d) { return list(d.synthesized(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_lambda_fn_LambdaRHS), -1); }

	@Test public void consCountsIndexesAndCombines() {
		final DecoratedNode d = params("x", "a", "y", "a");
		assertEquals(2, d.synthesized(Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS));
		// Each element unparses with a trailing space, including the last.
		assertEquals("x::a y::a ", d.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS).toString());
		final Object ins = d.synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS);
		assertEquals(List.of("x", "y"), list(ins, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement));
		// A type variable becomes a skolem type in the input element.
		assertTrue(((Node) ((ConsCell) ins).head()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement) instanceof PskolemType);
		// a appears twice but is listed once.
		assertEquals(List.of("a"), tyVars(d));

		DecoratedNode l = d;
		// The index rises by one per element and deterministicCount falls; with two elements they
		// are 0 and 1, then 1 and 0.
		for (int i = 0; i < 2; i++, l = l.childDecorated(PlambdaRHSCons.i_t)) {
			final DecoratedNode p = l.childDecorated(PlambdaRHSCons.i_h);
			assertEquals(i, p.inherited(Init.silver_compiler_modification_lambda_fn_givenLambdaParamIndex__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem));
			assertEquals(1 - i, p.inherited(Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem));
		}
	}

	@Test public void typeVariablesInFirstOrderOnlyLowerCaseNamesAndTypesComeFromTheEnv() {
		// Expected [b, a]: Integer is found in the env, and the second b is a duplicate.
		final DecoratedNode d = params("x", "b", "y", "Integer", "z", "a", "w", "b");
		assertEquals(List.of("b", "a"), tyVars(d));
		final Node y = (Node) ((ConsCell) d.childDecorated(PlambdaRHSCons.i_t).synthesized(Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS)).head();
		final Node yType = (Node) y.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
		assertEquals("Integer", yType.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type).toString());
		// With no arguments the list is the nil production alone.
		final DecoratedNode nil = params();
		assertEquals(List.of(), tyVars(nil));
		assertEquals(0, nil.synthesized(Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS));
		assertEquals("", nil.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS).toString());
	}
}
