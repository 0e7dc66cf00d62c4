/*
 * Checks that Reflection.reify turns generic AST values naming productions and terminals into the
 * concrete nodes for instance and class declarations. The nested constraint lists, terminals with
 * their lexemes, applications and body lists come out as typed children, and the rebuilt
 * declaration unparses to the expected source. The last test checks the two-level error raised
 * when a child is expected as a decorated node.
 */
package silver.compiler.definition.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import common.BaseTypeRep;
import common.ConsCell;
import common.Lazy;
import common.Node;
import common.Reflection;
import common.StringCatter;
import common.TopNode;
import common.exceptions.SilverException;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.type.syntax.PclassConstraint;
import silver.compiler.definition.type.syntax.PconsConstraint;
import silver.core.NAST;
import silver.core.PnonterminalAST;
import silver.core.Ploc;
import silver.core.PstringAST;
import silver.core.PterminalAST;

public class ReifyBodiesTest {
	@BeforeClass public static void init() { Init.init(); }

	/**
	 * Children are consed back to front so they keep their order, and the third list given to the
	 * AST is empty.
	 */
	static NAST prod(final String name, final NAST... children) {
		ConsCell l = ConsCell.nil;
		for (int i = children.length - 1; i >= 0; i--) l = new ConsCell(children[i], l);
		return new PnonterminalAST(new StringCatter(name), l, ConsCell.nil);
	}

	static NAST core(final String name, final NAST... children) { return prod("silver:compiler:definition:core:" + name, children); }

	static NAST syntax(final String name, final NAST... children) { return prod("silver:compiler:definition:type:syntax:" + name, children); }

	/**
	 * Each terminal is named under the core grammar prefix and carries a fixed location.
	 */
	static NAST term(final String name, final String lexeme) { return new PterminalAST(new StringCatter("silver:compiler:definition:core:" + name), new StringCatter(lexeme), new Ploc(new StringCatter("A.sv"), 2, 1, 2, 2, 5, 6)); }

	static NAST qName(final String n) { return core("qNameId", core("nameIdLower", term("IdLower_t", n))); }

	static NAST type(final String n) { return core("qNameTypeId", term("IdUpper_t", n)); }

	/** kwd Show t, Read t => Eq t { body }, reified at AGDcl as production prod. */
	static Object reify(final String prod, final NAST kwd, final String t, final NAST body) {
		final NAST show = syntax("classConstraint", type("Show"), syntax("nominalTypeExpr", type(t))), read = syntax("classConstraint", type("Read"), syntax("nominalTypeExpr", type(t)));
		// The expected type AGDcl tells reify what to build at the top. The cons, nil and comma
		// layout matches PinstanceDclTest.constraints, so the unparse reads "Show t, Read t".
		return Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), core(prod, kwd,
			syntax("consConstraint", show, term("Comma_t", ","), syntax("consConstraint", read, term("Comma_t", ","), syntax("nilConstraint"))),
			term("CtxArrow_t", "=>"), type("Eq"), syntax("nominalTypeExpr", type(t)), term("LCurly_t", "{"), body, term("RCurly_t", "}")));
	}

	/**
	 * Every inherited slot is left null, and computing the unparse still succeeds.
	 */
	static String unparse(final Object dcl) { return ((Node) dcl).decorate(TopNode.singleton, new Lazy[NAGDcl.num_inh_attrs], null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl).toString(); }

	@Test public void reifiesAnInstanceWithConstraintsAndMembers() {
		// The AST for cmp(1, x=true): one positional argument and one named argument, each in its
		// own list production.
		final NAST app = core("application", core("baseExpr", qName("cmp")), term("LParen_t", "("), core("oneAppExprs", core("presentAppExpr", core("intConst", term("Int_t", "1")))), term("Comma_t", ","),
			core("oneAnnoAppExprs", core("annoExpr", qName("x"), term("Equal_t", "="), core("presentAppExpr", core("trueConst", term("True_kwd", "true"))))), term("RParen_t", ")"));
		final NAST body = core("consInstanceBody", core("instanceBodyItem", qName("compare"), term("Equal_t", "="), app, term("Semi_t", ";")),
			core("consInstanceBody", core("instanceBodyItem", qName("lt"), term("Equal_t", "="), core("baseExpr", qName("less")), term("Semi_t", ";")), core("nilInstanceBody")));
		final PinstanceDcl inst = (PinstanceDcl) reify("instanceDcl", term("Instance_kwd", "instance"), "Integer", body);
		final PconsConstraint cl = (PconsConstraint) inst.getChild_cl();
		assertTrue(cl.getChild(0) instanceof PclassConstraint);
		assertEquals(",", ((TComma_t) cl.getChild(1)).lexeme.toString());
		final PinstanceBodyItem first = (PinstanceBodyItem) ((PconsInstanceBody) inst.getChild_body()).getChild(0);
		// Child 2 of a body item is its expression, and child 5 of the application is its closing
		// parenthesis.
		final Papplication e = (Papplication) first.getChild(2);
		assertEquals(")", ((TRParen_t) e.getChild(5)).lexeme.toString());
		assertTrue(((PpresentAppExpr) ((PoneAppExprs) e.getChild(2)).getChild(0)).getChild(0) instanceof PintConst);
		assertEquals("instance Show Integer, Read Integer => Eq Integer\n{\ncompare = cmp(1, x=true);\nlt = less;\n}", unparse(inst));
	}

	@Test public void reifiesAClassWithMembers() {
		final NAST body = core("consClassBody", core("classBodyItem", new PstringAST(new StringCatter("compare")), new PstringAST(new StringCatter("a -> a -> Integer"))),
			core("consClassBody", core("classBodyItem", new PstringAST(new StringCatter("lt")), new PstringAST(new StringCatter("a -> a -> Boolean"))), core("nilClassBody")));
		// Uses the same reify helper with the class keyword, head "a" and a class body.
		final PtypeClassDcl cls = (PtypeClassDcl) reify("typeClassDcl", term("Class_kwd", "class"), "a", body);
		final PconsClassBody members = (PconsClassBody) cls.getChild(PtypeClassDcl.i_body);
		assertEquals("compare", ((PclassBodyItem) members.getChild(0)).getChild_id().toString());
		assertTrue(((PconsClassBody) members.getChild(1)).getChild(1) instanceof PnilClassBody);
		assertEquals("class Show a, Read a => Eq a\n{\ncompare :: a -> a -> Integer\nlt :: a -> a -> Boolean\n}", unparse(cls));
	}

	@Test public void aDecoratedChildIsNotRebuilt() {
		try {
			// lhsDefLHS expects its child q as a decorated QName, but here it is given a plain
			// qNameId AST.
			Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), core("lhsDefLHS", qName("x")));
		} catch (SilverException e) {
			// The outer message names the child and production, and the cause states the expected
			// and found types. If nothing is thrown, the AssertionError below fails the test.
			assertEquals("While reifying child q (1 of 1) of production silver:compiler:definition:core:lhsDefLHS", e.getMessage());
			assertEquals("reify is constructing Decorated silver:compiler:definition:core:QName, but found silver:compiler:definition:core:QName production silver:compiler:definition:core:qNameId AST.", e.getCause().getMessage());
			return;
		}
		throw new AssertionError("no error");
	}
}
