/*
 * Tests reify for the sharedRefSite production, which takes no children and two annotations,
 * sourceGrammar and sourceLocation. siteAST builds such an AST from chosen children, the name of
 * the first annotation and a location AST, so each test can break one part. A good site comes back
 * with both annotations. Wrong types, child counts and annotation names give the messages shown. A
 * bad annotation value is wrapped in an AnnotationReifyTraceException, and constructDirect takes
 * its values in annotation order.
 */
package silver.compiler.analysis.uniqueness;

import static common.ReflectionTest.reifyError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import common.BaseTypeRep;
import common.ConsCell;
import common.Reflection;
import common.StringCatter;
import common.exceptions.AnnotationReifyTraceException;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.core.NAST;
import silver.core.Ploc;
import silver.core.PintegerAST;
import silver.core.PnonterminalAST;
import silver.core.Ppair;
import silver.core.PstringAST;

public class PsharedRefSiteReifyTest {
	/**
	 * The expected type of every reify call here except the type-mismatch check.
	 */
	private static final BaseTypeRep SITE = new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite");

	@BeforeClass
	public static void init() {
		Init.init();
	}

	private static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--) l = new ConsCell(xs[i], l);
		return l;
	}

	private static NAST str(final String s) {
		return new PstringAST(new StringCatter(s));
	}

	private static NAST prod(final String name, final ConsCell children, final ConsCell annos) {
		return new PnonterminalAST(new StringCatter(name), children, annos);
	}

	private static NAST locAST(final int line) {
		// The filename is the first child, the line the second and the column the third, as the
		// first test reads back A.sv, 4 and 2 for locAST(4).
		return prod("silver:core:loc", list(str("A.sv"), new PintegerAST(line), new PintegerAST(2), new PintegerAST(line), new PintegerAST(9), new PintegerAST(10), new PintegerAST(17)), ConsCell.nil);
	}

	private static NAST siteAST(final ConsCell children, final String grammarAnnoName, final NAST location) {
		// The grammar annotation's name is a parameter so one test can misname it; its value is
		// always g:a, and the location annotation always keeps its full name.
		return prod("silver:compiler:analysis:uniqueness:sharedRefSite", children,
			list(new Ppair(new StringCatter(grammarAnnoName), str("g:a")), new Ppair(new StringCatter("silver:compiler:definition:env:sourceLocation"), location)));
	}

	@Test
	public void reifiesASiteWithItsAnnotations() {
		final PsharedRefSite s = (PsharedRefSite) Reflection.reify(ConsCell.nil, SITE, siteAST(ConsCell.nil, "silver:compiler:definition:env:sourceGrammar", locAST(4)));
		assertEquals("g:a", s.getAnno_silver_compiler_definition_env_sourceGrammar().toString());
		final Ploc loc = (Ploc) s.getAnno_silver_compiler_definition_env_sourceLocation();
		assertEquals("A.sv", loc.getChild_filename().toString());
		assertEquals(4, (int) loc.getChild_line());
		assertEquals(2, (int) loc.getChild_column());
	}

	@Test
	public void rejectsTheWrongTypeChildCountOrAnnotationNames() {
		final NAST good = siteAST(ConsCell.nil, "silver:compiler:definition:env:sourceGrammar", locAST(4));
		assertEquals("reify is constructing silver:core:Location, but found silver:compiler:analysis:uniqueness:SharedRefSite production silver:compiler:analysis:uniqueness:sharedRefSite AST.",
			reifyError(new BaseTypeRep("silver:core:Location"), good));
		assertEquals("Production silver:compiler:analysis:uniqueness:sharedRefSite expected 0 child(ren), but got 1.",
			reifyError(SITE, siteAST(list(str("x")), "silver:compiler:definition:env:sourceGrammar", locAST(4))));
		// Annotation names must be given in full: grammar in place of
		// silver:compiler:definition:env:sourceGrammar is rejected.
		assertEquals("Production silver:compiler:analysis:uniqueness:sharedRefSite expected silver:compiler:definition:env:sourceGrammar, silver:compiler:definition:env:sourceLocation annotation(s), but got grammar, silver:compiler:definition:env:sourceLocation.",
			reifyError(SITE, siteAST(ConsCell.nil, "grammar", locAST(4))));
	}

	@Test
	public void annotationFailuresNameTheAnnotation() {
		try {
			Reflection.reify(ConsCell.nil, SITE, siteAST(ConsCell.nil, "silver:compiler:definition:env:sourceGrammar", str("not a location")));
			fail("no error");
		} catch (AnnotationReifyTraceException e) {
			assertTrue(e.getMessage().contains("silver:compiler:definition:env:sourceLocation"));
			assertEquals("reify is constructing silver:core:Location, but found String AST.", e.getCause().getMessage());
		}
	}

	@Test
	public void constructDirectBuildsASiteFromArrays() {
		// The annotation array follows the production's annotation order, grammar then location;
		// the empty children array matches its zero children.
		final PsharedRefSite s = PsharedRefSite.prodleton.constructDirect(new Object[0], new Object[] {new StringCatter("g:b"), new Ploc(new StringCatter("B.sv"), 5, 1, 5, 1, 0, 0)});
		assertEquals("g:b", s.getAnno_silver_compiler_definition_env_sourceGrammar().toString());
		assertEquals(5, (int) ((Ploc) s.getAnno_silver_compiler_definition_env_sourceLocation()).getChild_line());
	}
}
