/*
 * Tests a class body item wrapped with a doc comment, decorated as member m :: Integer of class C
 * in grammar g. The wrapper's docs list gives a comment item named in the class's scope, and
 * docErrors gathers problems found in the comment. When a documented item wraps another documented
 * item, the outer comment becomes a standalone item and a warning is given at the outer item's
 * origin. Attributes the wrapper does not define are answered by forwarding to the wrapped member.
 */
package silver.compiler.extension.doc.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.TopNode;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.core.NClassBodyItem;
import silver.compiler.definition.core.PclassBodyItem;
import silver.compiler.extension.doc.core.doclang.PdclComment;
import silver.core.Ploc;
import silver.core.PparsedOriginInfo;
import silver.langutil.NMessage;
import silver.langutil.Perr;
import silver.langutil.Pwrn;

public class DocumentedClassBodyItemTest {
	/**
	 * Shared location for the comment tokens; errors raised from a parsed comment are checked
	 * against it with equals.
	 */
	private static final Ploc LOC = new Ploc(new StringCatter("C.sv"), 4, 2, 4, 20, 40, 58);

	@BeforeClass
	public static void init() {
		Init.init();
	}

	private static PdocumentedClassBodyItem documented(final String comment, final Object item) {
		// Uses the constructor with no origin info; the member item is the second argument.
		return new PdocumentedClassBodyItem(new TDocComment_t(new StringCatter(comment), LOC), item);
	}

	/** m :: Integer, as a member of class C in grammar g. */
	private static DecoratedNode decorate(final NClassBodyItem item) {
		// The array is sized to all of ClassBodyItem's inherited attributes, but only the five
		// below are given values.
		final Lazy[] inhs = new Lazy[NClassBodyItem.num_inh_attrs];
		inhs[silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem] = c -> new StringCatter("g");
		inhs[silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ClassBodyItem] = c -> ConsCell.nil;
		inhs[Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBodyItem] = c -> ConsCell.nil;
		inhs[Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] = c -> ConsCell.nil;
		// The scope name C is what prefixes the member name in the comment item's name.
		inhs[Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBodyItem] = c -> new StringCatter("C");
		return item.decorate(TopNode.singleton, inhs, null);
	}

	private static PclassBodyItem m() {
		return new PclassBodyItem(new StringCatter("m"), new StringCatter("Integer"));
	}

	/**
	 * Reads a synthesized cons-list attribute into a Java list so it can be compared with List.of.
	 */
	private static List<Object> list(final DecoratedNode dn, final int attribute) {
		final List<Object> out = new ArrayList<>();
		for (ConsCell l = (ConsCell) dn.synthesized(attribute); !l.nil(); l = l.tail()) out.add(l.head());
		return out;
	}

	private static List<Object> docs(final DecoratedNode dn) {
		return list(dn, Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem);
	}

	private static List<Object> docErrors(final DecoratedNode dn) {
		return list(dn, Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem);
	}

	@Test
	public void documentedMemberGivesOneCommentItemNamedInItsScope() {
		final DecoratedNode dn = decorate(documented("@{- The member m. -}", m()));
		final List<Object> docs = docs(dn);
		assertEquals(1, docs.size());
		final PdclCommentItem item = (PdclCommentItem) docs.get(0);
		// The item name is scope, dot, member: C + "." + m gives C.m.
		assertEquals("C.m", item.getChild_name().toString());
		assertEquals("m :: Integer", item.getChild_unparse().toString());
		assertEquals("g", item.getChild_grammarName().toString());
		// The comment body has its @{- and -} markers and the surrounding spaces removed.
		assertEquals("The member m.", ((PdclComment) item.getChild_body().getNode()).getChild_body().toString());
		assertEquals(List.of(), docErrors(dn));
		assertEquals(List.of(), list(dn, Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem));
	}

	@Test
	public void memberWithItsOwnDocMakesTheCommentStandaloneWithAWarning() {
		final Ploc at = new Ploc(new StringCatter("C.sv"), 3, 0, 5, 20, 30, 80);
		// The outer wrapper carries its own origin at; its item is itself a documented member, so
		// two comments target m.
		final DecoratedNode dn = decorate(new PdocumentedClassBodyItem(new PparsedOriginInfo(at), new TDocComment_t(new StringCatter("@{- First. -}"), LOC), documented("@{- Second. -}", m())));
		final List<Object> docs = docs(dn);
		assertEquals(2, docs.size());
		// The outer comment comes first, as a standalone item, and the inner one is attached to
		// C.m.
		assertEquals("First.", ((PdclComment) ((PstandaloneDclCommentItem) docs.get(0)).getChild_body().getNode()).getChild_body().toString());
		assertEquals("C.m", ((PdclCommentItem) docs.get(1)).getChild_name().toString());
		final List<Object> errors = docErrors(dn);
		assertEquals(1, errors.size());
		assertTrue(errors.get(0) instanceof Pwrn);
		assertTrue(((NMessage) errors.get(0)).getChild_msg().toString().startsWith("Doc comment not immediately preceding ClassBodyItem, so association is ambiguous."));
		// The warning is placed at the outer wrapper's origin rather than at the comment token's
		// location.
		assertEquals(at, ((NMessage) errors.get(0)).getChild_loc());
	}

	@Test
	public void nestedItemsDocErrorsComeFirst() {
		// The inner comment's @param names x, which m does not have, giving an error; the outer
		// comment's ambiguity warning comes after it.
		final List<Object> errors = docErrors(decorate(documented("@{- Outer. -}", documented("@{- Inner.\n @param x the x -}", m()))));
		assertEquals(2, errors.size());
		assertEquals("@param x is not a parameter of this classBodyItem", ((Perr) errors.get(0)).getChild_msg().toString());
		assertTrue(errors.get(1) instanceof Pwrn);
	}

	@Test
	public void forwardAnswersWhatTheMemberAnswers() {
		// The comment here has no @ marker; the test only checks what the wrapper forwards to the
		// member.
		final DecoratedNode dn = decorate(documented("{- Doc. -}", m()));
		assertEquals("m :: Integer", dn.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem).toString());
		assertEquals("m", dn.synthesized(Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem).toString());
		// The forwarded node is decorated with the same grammarName that the wrapper received.
		assertEquals("g", dn.forward().inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem).toString());
	}

	@Test
	public void errorsOfTheParsedCommentAreDocErrors() {
		final List<Object> errors = docErrors(decorate(documented("@{- Doc.\n @param x the x -}", m())));
		assertEquals(1, errors.size());
		final Perr err = (Perr) errors.get(0);
		assertEquals("@param x is not a parameter of this classBodyItem", err.getChild_msg().toString());
		// An error from the parsed comment is placed at the comment token's location.
		assertEquals(LOC, err.getChild_loc());
	}
}
