/*
 * Tests that Reflection.reify rebuilds typed environment nodes from a generic AST, here a new
 * scope holding one value definition and one type definition over an empty environment. The
 * helpers build that AST bottom-up: list makes cons lists, str wraps strings, prod makes a
 * nonterminal node with no annotations, and dcl adds the grammar and location annotations a
 * declaration carries. The test then reads the reified nodes' children and annotations, and checks
 * that name lookups through the environment return those same node objects.
 */
package silver.compiler.definition.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import common.BaseTypeRep;
import common.ConsCell;
import common.Reflection;
import common.StringCatter;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PtyVar;
import silver.compiler.definition.type.PvarType;
import silver.core.NAST;
import silver.core.PbooleanAST;
import silver.core.PintegerAST;
import silver.core.PlistAST;
import silver.core.PnonterminalAST;
import silver.core.Ppair;
import silver.core.PstringAST;

public class ReifyDefsTest {
	@BeforeClass public static void init() { Init.init(); }

	private static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		// Walks the arguments from last to first so the cons list keeps their order: list(a, b)
		// first builds cons(b, nil) and then cons(a, that).
		for (int i = xs.length - 1; i >= 0; i--) l = new ConsCell(xs[i], l);
		return l;
	}

	private static NAST str(final String s) { return new PstringAST(new StringCatter(s)); }

	/**
	 * Children go in as a plain cons list of ASTs; the empty last list means the node has no
	 * annotations.
	 */
	private static NAST prod(final String name, final NAST... children) { return new PnonterminalAST(new StringCatter(name), list((Object[]) children), ConsCell.nil); }

	/** A declaration info of grammar g at line 4 of G.sv. */
	private static NAST dcl(final String name, final NAST... children) {
		// The location node is the file name followed by six integers; the test later reads its
		// line back as 4.
		final NAST loc = prod("silver:core:loc", str("G.sv"), new PintegerAST(4), new PintegerAST(1), new PintegerAST(4), new PintegerAST(9), new PintegerAST(30), new PintegerAST(38));
		// Annotations are pairs of the full annotation name and its AST value, which reify
		// attaches to the rebuilt declaration node.
		return new PnonterminalAST(new StringCatter("silver:compiler:definition:env:" + name), list((Object[]) children),
			list(new Ppair(new StringCatter("silver:compiler:definition:env:sourceGrammar"), str("g")), new Ppair(new StringCatter("silver:compiler:definition:env:sourceLocation"), loc)));
	}

	@Test public void reifiesANewScopeOfAValueAndATypeDefinition() {
		final NAST top = prod("silver:compiler:definition:env:namedSignatureElement", str("top"), prod("silver:compiler:definition:type:nonterminalType", str("g:Nt"), new PbooleanAST(false)));
		// A production g:p whose signature has empty input and annotation lists and an output
		// named top of nonterminal g:Nt, wrapped in a renamed env item under the name g:p.
		final NAST value = prod("silver:compiler:definition:env:valueDef", prod("silver:compiler:definition:env:renamedEnvItem", str("g:p"),
			dcl("prodDcl", prod("silver:compiler:definition:env:namedSignature", str("g:p"), new PlistAST(ConsCell.nil), top, new PlistAST(ConsCell.nil)))));
		// The same star-kind AST is used twice: as the type variable's kind and as the class
		// declaration's kind child.
		final NAST star = prod("silver:compiler:definition:type:starKind");
		// A class g:C whose type variable has star kind and the number 7, and whose member list
		// holds only g:m.
		final NAST type = prod("silver:compiler:definition:env:typeDef", prod("silver:compiler:definition:env:renamedEnvItem", str("g:C"),
			dcl("clsDcl", str("g:C"), new PlistAST(ConsCell.nil), prod("silver:compiler:definition:type:tyVar", star, new PintegerAST(7)), star, new PlistAST(list(str("g:m"))))));
		// The cast only succeeds if reify picks the production by the AST's name, so this also
		// checks that the newScopeEnv production was chosen.
		final PnewScopeEnv env = (PnewScopeEnv) Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:definition:env:Env"),
			prod("silver:compiler:definition:env:newScopeEnv", new PlistAST(list(value, type)), prod("silver:compiler:definition:env:emptyEnv")));

		// The ds child keeps the definitions in AST order, so the value definition is the head and
		// the type definition comes next.
		final PvalueDef valueDef = (PvalueDef) env.getChild_ds().head();
		final PprodDcl p = (PprodDcl) ((PrenamedEnvItem) valueDef.getChild(0)).getChild(1);
		assertEquals("g:p", ((PrenamedEnvItem) valueDef.getChild(0)).getChild(0).toString());
		assertEquals("g", p.getAnno_silver_compiler_definition_env_sourceGrammar().toString());
		assertEquals(4, (int) ((silver.core.Ploc) p.getAnno_silver_compiler_definition_env_sourceLocation()).getChild_line());
		final PclsDcl c = (PclsDcl) ((PrenamedEnvItem) ((PtypeDef) env.getChild_ds().tail().head()).getChild(0)).getChild(1);
		assertTrue(c.getChild(3) instanceof PstarKind);
		// Child 1 of the type variable is the integer from the AST, unboxed here to 7.
		assertEquals(7, ((PtyVar) c.getChild(2)).getChild(1));
		// classMembers is read from the reified declaration's child list, so it gives back the
		// single name g:m.
		assertEquals("g:m", ((ConsCell) c.synthesized(Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo)).head().toString());
		assertTrue(env.getChild_e() instanceof PemptyEnv);

		// assertSame shows the lookup returns the reified declaration node itself rather than an
		// equal node.
		assertSame(p, PgetValueDcl.invoke(null, new StringCatter("g:p"), env).head());
		assertEquals("g:p", p.synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo).toString());
		assertSame(c, PgetTypeDcl.invoke(null, new StringCatter("g:C"), env).head());
		// The class's type scheme is built from its tyVar child, so its first child is a varType.
		assertTrue(((common.Node) c.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo)).getChild(0) instanceof PvarType);
	}
}
