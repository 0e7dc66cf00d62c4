/*
 * Tests Reflection.reify, which rebuilds a typed value from a NAST and an expected type. Small
 * helpers assemble string leaves, trees, terminals with a fixed location, and pairs carried as
 * fst/snd annotations. One test rebuilds strategies, a declaration with terminals, lists, booleans
 * and annotated nodes. The other test matches the messages that reifyError collects for ASTs that
 * do not fit their type.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import common.exceptions.SilverError;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.core.PinstanceDcl;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PnilInstanceBody;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.extension.strategyattr.Pid;
import silver.compiler.extension.strategyattr.PstrategyAttributeDcl;
import silver.core.NAST;
import silver.core.NPair;
import silver.core.Ploc;
import silver.core.PbooleanAST;
import silver.core.PlistAST;
import silver.core.PnonterminalAST;
import silver.core.Ppair;
import silver.core.PstringAST;
import silver.core.PterminalAST;
import silver.rewrite.Pfail;
import silver.rewrite.Psequence;

public class ReflectionTest {
	/**
	 * The three grammars' init calls run before any test, so that their attribute tables are
	 * filled before any node is built or its pp is read; rewrite's init also initializes
	 * silver:core first.
	 */
	@BeforeClass public static void init() {
		silver.rewrite.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.strategyattr.Init.init();
	}

	/**
	 * Builds the cons list back to front so that it keeps the argument order: list(a, b) is a then
	 * b, and no arguments give nil.
	 */
	static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--) l = new ConsCell(xs[i], l);
		return l;
	}

	static NAST str(final String s) { return new PstringAST(new StringCatter(s)); }

	/**
	 * The annotation list is always nil, so prod only fits productions without annotations.
	 */
	static NAST prod(final String name, final NAST... children) { return new PnonterminalAST(new StringCatter(name), list((Object[]) children), ConsCell.nil); }

	static NAST core(final String name, final NAST... children) { return prod("silver:compiler:definition:core:" + name, children); }

	static NAST term(final String name, final String lexeme) {
		return new PterminalAST(new StringCatter("silver:compiler:definition:core:" + name), new StringCatter(lexeme), new Ploc(new StringCatter("A.sv"), 3, 1, 3, 9, 20, 28));
	}

	static NAST pair(final NAST fst, final NAST snd) {
		// A pair has no children; its two components travel as the annotations silver:core:fst and
		// silver:core:snd, in that order.
		return new PnonterminalAST(new StringCatter("silver:core:pair"), ConsCell.nil, list(new Ppair(new StringCatter("silver:core:fst"), fst), new Ppair(new StringCatter("silver:core:snd"), snd)));
	}

	@Test public void reifiesTreesListsBooleansAndTerminals() {
		final Psequence seq = (Psequence) Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:rewrite:Strategy"), prod("silver:rewrite:sequence", prod("silver:rewrite:fail"), prod("silver:rewrite:rename", str("u"), str("v"))));
		assertTrue(seq.getChild_s1() instanceof Pfail);
		// Reading pp from the reified sequence shows that its children came back as fail and
		// rename nodes with their equations in place, printed as (fail <* rename(u, v)).
		assertEquals("(fail <* rename(u, v))", silver.langutil.pp.Pshow.invoke(null, 80, seq.synthesized(silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_Strategy)).toString());

		final PinstanceDcl inst = (PinstanceDcl) Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), core("instanceDcl",
			term("Instance_kwd", "instance"), prod("silver:compiler:definition:type:syntax:nilConstraint"), term("CtxArrow_t", "=>"), core("qNameTypeId", term("IdUpper_t", "Eq")),
			prod("silver:compiler:definition:type:syntax:nominalTypeExpr", core("qNameTypeId", term("IdUpper_t", "Integer"))), term("LCurly_t", "{"), core("nilInstanceBody"), term("RCurly_t", "}")));
		assertEquals("instance", inst.getChild__G_7().lexeme.toString());
		assertEquals(3, (int) ((Ploc) inst.getChild__G_7().location).getChild_line());
		assertTrue(inst.getChild_cl() instanceof PnilConstraint);
		assertEquals("Eq", ((PqNameTypeId) inst.getChild_id()).getChild_id().lexeme.toString());
		assertTrue(inst.getChild_ty() instanceof PnominalTypeExpr);
		assertTrue(inst.getChild_body() instanceof PnilInstanceBody);
		assertEquals("}", inst.getChild__G_0().lexeme.toString());

		// id has no children and one annotation, genName, which the last assertion reads back.
		final NAST id = new PnonterminalAST(new StringCatter("silver:compiler:extension:strategyattr:id"), ConsCell.nil, list(new Ppair(new StringCatter("silver:compiler:extension:strategyattr:genName"), str("g:id_1"))));
		final PstrategyAttributeDcl dcl = (PstrategyAttributeDcl) Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), prod("silver:compiler:extension:strategyattr:strategyAttributeDcl",
			new PbooleanAST(true), core("nameIdLower", term("IdLower_t", "foo")),
			new PlistAST(list(pair(str("r"), str("g:r")), pair(str("s"), str("g:s")))),
			new PlistAST(list(pair(str("g:r"), new PbooleanAST(true)), pair(str("g:s"), new PbooleanAST(false)))), id));
		assertEquals(true, dcl.getChild_isTotal());
		assertEquals("foo", ((silver.compiler.definition.core.TIdLower_t) ((PnameIdLower) dcl.getChild_a()).getChild(0)).lexeme.toString());
		// recVarNameEnv is a list of pairs; its second element comes from the pair ("s", "g:s") in
		// the list AST.
		final NPair second = (NPair) dcl.getChild_recVarNameEnv().tail().head();
		assertEquals("s", second.getAnno_silver_core_fst().toString());
		assertEquals("g:s", second.getAnno_silver_core_snd().toString());
		assertEquals(false, ((NPair) dcl.getChild_recVarTotalEnv().tail().head()).getAnno_silver_core_snd());
		assertEquals("g:id_1", ((Pid) dcl.getChild_e()).getAnno_silver_compiler_extension_strategyattr_genName().toString());
	}

	/** The message of the error that reifying ast at type raises. */
	public static String reifyError(final TypeRep type, final NAST ast) {
		try {
			Reflection.reify(ConsCell.nil, type, ast);
		} catch (SilverError e) {
			return e.getMessage();
		}
		// Reached only when reify returns normally; fail throws, so the null return after it is
		// never reached.
		fail("no error");
		return null;
	}

	@Test public void astsMustFitTheExpectedType() {
		// A list AST given for a String, and a Boolean element inside a list of String, are both
		// rejected with the type being built and the kind of AST found.
		assertEquals("reify is constructing String, but found list AST.", reifyError(new BaseTypeRep("String"), new PlistAST(list(str("a")))));
		assertEquals("reify is constructing String, but found Boolean AST.", reifyError(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), new PlistAST(list(str("a"), new PbooleanAST(true)))));
		assertEquals("reify is constructing silver:compiler:definition:core:Undec_t, but found terminal silver:compiler:definition:core:LCurly_t AST.",
			reifyError(new BaseTypeRep("silver:compiler:definition:core:Undec_t"), term("LCurly_t", "{")));
		// With a type variable as the expected type, no mismatch is raised, and the unknown
		// terminal name is reported instead.
		assertEquals("Reification failed: no terminal g:Unknown_t is known.", reifyError(new VarTypeRep(), new PterminalAST(new StringCatter("g:Unknown_t"), new StringCatter("?"), null)));
	}
}
