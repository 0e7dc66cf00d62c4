/*
 * Tests the nanopass lists of attribute names and production names, each a cons of one name onto a
 * one-element list, decorated with an environment as their only inherited attribute. The
 * environment declares attributes a and b, as synthesized attributes or as annotations, and
 * productions a and b. The lists must unparse as "a, b", resolve each name to its full name,
 * report undeclared names at either position, and report annotations separately from the plain
 * errors.
 */
package silver.compiler.extension.nanopass;

import static org.junit.Assert.assertEquals;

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
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.env.*;
import silver.compiler.definition.type.PnonterminalType;

public class NameListsTest {
	@BeforeClass public static void init() { Init.init(); }

	static StringCatter s(final String x) { return new StringCatter(x); }

	/**
	 * The origin context is built with nulls on every call.
	 */
	static Object q(final String x) { return PqName.invoke(new common.OriginContext(null, null), s(x)); }

	/** Attributes a and b (annotations when annos) as g:a and g:b, productions a and b as p:a and p:b. */
	static NEnv env(final boolean annos) {
		// Each pass prepends to the list, so b's definitions come before a's in the scope.
		ConsCell defs = ConsCell.nil;
		for (final String x : new String[] {"a", "b"}) {
			final PnonterminalType nt = new PnonterminalType(s("g:Nt"), false);
			// The full names g:a and g:b are the same either way; only the kind of declaration
			// changes.
			final NAttributeDclInfo attr = annos ? new PannoDcl(s("g:" + x), nt, s("g"), null) : new PsynDcl(s("g:" + x), nt, s("g"), null);
			// Production p:x has no inputs, output top of nonterminal g:Nt, and grammar p.
			final NValueDclInfo prod = new PprodDcl(new PnamedSignature(s("p:" + x), ConsCell.nil, new PnamedSignatureElement(s("top"), nt), ConsCell.nil), s("p"), null);
			defs = new ConsCell(new PattrDef(false, new PrenamedEnvItem(s(x), attr)), new ConsCell(new PvalueDef(false, new PrenamedEnvItem(s(x), prod)), defs));
		}
		return new PnewScopeEnv(false, defs, new PemptyEnv());
	}

	static DecoratedNode decorate(final Node list, final NEnv env) {
		// The one-element array supplies env as the only inherited attribute of the list.
		return list.decorate(TopNode.singleton, new Lazy[] {context -> env}, null);
	}

	static DecoratedNode attrs(final String a, final String b, final boolean annos) { return decorate(new PconsAttrName(q(a), new PoneAttrName(q(b))), env(annos)); }

	static DecoratedNode prods(final String a, final String b) { return decorate(new PconsProdName(q(a), new PoneProdName(q(b))), env(false)); }

	static List<String> strings(final Object l, final boolean messages) {
		final List<String> r = new ArrayList<>();
		// When messages is true each element's message text is read; otherwise the element's own
		// string form is used.
		for (ConsCell c = (ConsCell) l; !c.nil(); c = c.tail()) r.add((messages ? ((silver.langutil.NMessage) c.head()).getChild_msg() : c.head()).toString());
		return r;
	}

	@Test public void listsOfDeclaredNames() {
		final DecoratedNode a = attrs("a", "b", false), p = prods("a", "b");
		assertEquals("a, b", a.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_AttrNames).toString());
		// The names come back as full names in list order: a gives g:a and b gives g:b.
		assertEquals(List.of("g:a", "g:b"), strings(a.synthesized(Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_AttrNames), false));
		assertEquals(List.of(), strings(a.synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames), true));
		assertEquals(List.of(), strings(a.synthesized(Init.silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames), true));
		assertEquals("a, b", p.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames).toString());
		assertEquals(List.of("p:a", "p:b"), strings(p.synthesized(Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_ProdNames), false));
		assertEquals(List.of(), strings(p.synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames), true));
	}

	@Test public void undeclaredNamesAtHeadOrTail() {
		// An undeclared attribute in the tail is reported as an attribute; an undeclared
		// production name in the head is reported as an undeclared value.
		assertEquals(List.of("Undeclared attribute 'c'."), strings(attrs("a", "c", false).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames), true));
		assertEquals(List.of("Undeclared value 'c'."), strings(prods("c", "b").synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_ProdNames), true));
	}

	@Test public void annotationsAreReported() {
		final DecoratedNode a = attrs("a", "b", true);
		// Each annotation gives one message using its short name, and these messages appear only
		// in annotateErrors, not in errors.
		assertEquals(List.of("a is already an annotation", "b is already an annotation"), strings(a.synthesized(Init.silver_compiler_extension_nanopass_annotateErrors__ON__silver_compiler_extension_nanopass_AttrNames), true));
		assertEquals(List.of(), strings(a.synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_AttrNames), true));
	}
}
