/*
 * Tests the sequence strategy, which applies its first strategy to a term and then its second to
 * that result. Strategies are decorated with the inherited term, and the result is read as a
 * Maybe: a missing result in either step gives nothing. Init.init runs before each test.
 */
package silver.rewrite;

import static org.junit.Assert.*;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import org.junit.Before;
import org.junit.Test;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.PintegerAST;
import silver.core.PnonterminalAST;

public class PsequenceTest {
	/**
	 * Shared so that assertSame can check the children pass through both renames untouched.
	 */
	private final ConsCell kids = new ConsCell(new PintegerAST(1), ConsCell.nil);
	private final NAST a = new PnonterminalAST(new StringCatter("a"), kids, ConsCell.nil);

	@Before public void init() { Init.init(); }

	private static Prename rename(final String from, final String to) { return new Prename(new StringCatter(from), new StringCatter(to)); }

	private static NMaybe result(final NStrategy s, final NAST term) {
		final Lazy[] inhs = new Lazy[NStrategy.num_inh_attrs];
		// The term is the only inherited attribute set; result reads it from there.
		inhs[Init.silver_rewrite_term__ON__silver_rewrite_Strategy] = c -> term;
		return (NMaybe) s.decorate(TopNode.singleton, inhs, null).synthesized(Init.silver_rewrite_result__ON__silver_rewrite_Strategy);
	}

	private static boolean isJust(final NMaybe m) { return (Boolean) m.synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe); }

	private static PnonterminalAST fromJust(final NMaybe m) { return (PnonterminalAST) m.synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe); }

	@Test public void sequenceAppliesBothStrategiesInOrder() {
		final PnonterminalAST t = fromJust(result(new Psequence(rename("a", "b"), rename("b", "c")), a));
		assertEquals("c", t.getChild_prodName().toString());
		assertSame(kids, t.getChild_children());
		assertEquals("d", fromJust(result(new Psequence(new Psequence(rename("a", "b"), rename("b", "c")), rename("c", "d")), a)).getChild_prodName().toString());
		// Order matters: rename b to c fails on a term named a, so the sequence fails.
		assertFalse(isJust(result(new Psequence(rename("b", "c"), rename("a", "b")), a)));
	}

	@Test public void failureOfEitherStrategyGivesNothing() {
		final Thunk<Object> boom = new Thunk<>(() -> { throw new IllegalStateException("s2 evaluated"); });
		assertFalse(isJust(result(new Psequence(new Pfail(), boom), a)));
		assertFalse(isJust(result(new Psequence(rename("a", "b"), new Pfail()), a)));
		// After the first rename the term is named b, so a rename that expects a fails.
		assertFalse(isJust(result(new Psequence(rename("a", "b"), rename("a", "c")), a)));
	}

	@Test public void ppShowsBothStrategiesInParentheses() {
		final Object pp = new Psequence(new Pfail(), rename("a", "b")).synthesized(Init.silver_langutil_pp__ON__silver_rewrite_Strategy);
		// Rendered at width 80, which fits the whole text on one line.
		assertEquals("(fail <* rename(a, b))", silver.langutil.pp.Pshow.invoke(null, 80, pp).toString());
	}
}
