/*
 * Tests SharedRefSite. Its Eq instance compares both grammar and location, annotations are looked
 * up by full name, and updateAnnos replaces only the values it is given. The sharedRefs collection
 * attribute concatenates its base with its pieces.
 */
package silver.compiler.analysis.uniqueness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.exceptions.SilverInternalError;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.core.Ploc;

public class SharedRefSiteTest {
	@BeforeClass
	public static void init() {
		Init.init();
	}

	private static PsharedRefSite site(final String grammar, final int line) {
		// Only the line varies, so two sites of one grammar differ exactly when their lines do.
		return new PsharedRefSite(new StringCatter(grammar), new Ploc(new StringCatter("A.sv"), line, 1, line, 5, 0, 4));
	}

	private static boolean eq(final Object a, final Object b) {
		// Invokes the Eq instance's eq member with both sites as its argument array and a fresh
		// origin context.
		return new Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite().getMember_eq().invoke(new OriginContext(null, null), new Object[] {a, b}, null);
	}

	@Test
	public void sitesAreEqualByGrammarAndLocation() {
		assertTrue(eq(site("g:a", 1), site("g:a", 1)));
		assertFalse(eq(site("g:a", 1), site("g:a", 7)));
		assertFalse(eq(site("g:a", 1), site("g:b", 1)));
	}

	@Test
	public void annotationsAreReadByFullName() {
		final PsharedRefSite s = site("g:a", 3);
		assertEquals("g:a", s.getAnno("silver:compiler:definition:env:sourceGrammar").toString());
		assertEquals(3, (int) ((Ploc) s.getAnno("silver:compiler:definition:env:sourceLocation")).getChild_line());
	}

	@Test(expected = SilverInternalError.class)
	public void unknownAnnotationIsAnError() {
		// An annotation name that this production does not have raises SilverInternalError.
		site("g:a", 3).getAnno("silver:core:location");
	}

	@Test
	public void updateAnnosKeepsValuesWhereNoneIsGiven() {
		final PsharedRefSite s = site("g:a", 3);
		// A null array returns the same node; inside an array, a null entry keeps the old value,
		// so only the location changes below.
		assertSame(s, s.updateAnnos(null));
		final PsharedRefSite moved = s.updateAnnos(new Object[] {null, new Ploc(new StringCatter("B.sv"), 9, 1, 9, 2, 0, 1)});
		assertEquals("g:a", moved.getAnno_silver_compiler_definition_env_sourceGrammar().toString());
		assertEquals(9, (int) ((Ploc) moved.getAnno_silver_compiler_definition_env_sourceLocation()).getChild_line());
	}

	private static List<Object> toList(ConsCell l) {
		final List<Object> out = new ArrayList<>();
		for (; !l.nil(); l = l.tail()) out.add(l.head());
		return out;
	}

	@Test
	public void sharedRefsAreTheBaseThenEachPieceInOrder() {
		// The base and pieces are registered before eval, which concatenates the base list with
		// each piece list in the order added, giving base, p1, p2, p3.
		final CAsharedRefs refs = new CAsharedRefs(0);
		refs.setBase(c -> new ConsCell("base", ConsCell.nil));
		refs.addPiece(c -> new ConsCell("p1", new ConsCell("p2", ConsCell.nil)));
		refs.addPiece(c -> new ConsCell("p3", ConsCell.nil));
		// eval needs a decorated context, so a site is decorated at the top with no inherited
		// attributes.
		final DecoratedNode context = site("g:a", 1).decorate(TopNode.singleton, null, null);
		assertEquals(List.of("base", "p1", "p2", "p3"), toList((ConsCell) refs.eval(context)));
	}

	@Test
	public void sharedRefsWithNoBaseStartEmpty() {
		final CAsharedRefs refs = new CAsharedRefs(0);
		refs.addPiece(c -> new ConsCell("p1", ConsCell.nil));
		assertEquals(List.of("p1"), toList((ConsCell) refs.eval(site("g:a", 1).decorate(TopNode.singleton, null, null))));
	}
}
