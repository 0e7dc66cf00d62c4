/*
 * Tests childTransAttrDefLHS, the left-hand side c.t of an equation for attribute i on translation
 * attribute t of child c. An env binds child c with a chosen type, synthesized attribute t, and
 * attribute i as either inherited or synthesized. The names, and i given as the defLHSattr
 * inherited attribute, are all decorated against that env. The tests read name, unparse, found,
 * errors and typerep for a valid case, and for the errors when i is synthesized, c is primitive,
 * or the attribute is unknown.
 */
package silver.compiler.definition.core;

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
import silver.compiler.definition.env.*;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PprimitiveType;

public class PchildTransAttrDefLHSTest {
	@BeforeClass public static void init() { Init.init(); }

	static StringCatter s(final String x) { return new StringCatter(x); }

	/** An env of child c of type cType and attributes t (synthesized) and i (inherited or synthesized). */
	static NEnv env(final NType cType, final boolean iInherited) {
		// Both t and i have type g:Bar, which the typerep check in the first test expects.
		final NType bar = new PnonterminalType(s("g:Bar"), false);
		final NAttributeDclInfo i = iInherited ? new PinhDcl(s("g:i"), bar, s("g"), null) : new PsynDcl(s("g:i"), bar, s("g"), null);
		// The new scope holds c, t and i over an empty env, so no other name resolves.
		return new PnewScopeEnv(false, new ConsCell(new PvalueDef(false, new PrenamedEnvItem(s("c"), new PchildDcl(s("g:c"), cType, s("g"), null))),
			new ConsCell(new PattrDef(false, new PrenamedEnvItem(s("t"), new PsynDcl(s("g:t"), bar, s("g"), null))),
			new ConsCell(new PattrDef(false, new PrenamedEnvItem(s("i"), i)), ConsCell.nil))), new PemptyEnv());
	}

	/** n decorated with env at index 0, the index of env on QName and QNameAttrOccur. */
	static DecoratedNode withEnv(final Node n, final NEnv env) {
		return n.decorate(TopNode.singleton, new Lazy[] {context -> env}, null);
	}

	static DecoratedNode lhs(final NEnv env, final String attr) {
		// i is decorated with the same env before being handed over as defLHSattr, the attribute
		// that the equation defines.
		final DecoratedNode i = withEnv(new PqNameAttrOccur(null, false, PqName.invoke(new common.OriginContext(null, null), s("i"))), env);
		final Lazy[] inh = new Lazy[NDefLHS.num_inh_attrs];
		inh[Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = context -> i;
		// The child name c and the attribute name attr are decorated separately with env, so
		// passing an unbound name such as u checks a missing attribute.
		return new PchildTransAttrDefLHS(withEnv(PqName.invoke(new common.OriginContext(null, null), s("c")), env),
			withEnv(new PqNameAttrOccur(null, false, PqName.invoke(new common.OriginContext(null, null), s(attr))), env)).decorate(TopNode.singleton, inh, null);
	}

	static List<String> errors(final DecoratedNode d) {
		final List<String> r = new ArrayList<>();
		// Collects each message's msg child as text, in list order.
		for (ConsCell l = (ConsCell) d.synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS); !l.nil(); l = l.tail()) r.add(((silver.langutil.NMessage) l.head()).getChild_msg().toString());
		return r;
	}

	static Object found(final DecoratedNode d) { return d.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS); }

	@Test public void inheritedEquationOnTranslationAttribute() {
		final DecoratedNode d = lhs(env(new PnonterminalType(s("g:Foo"), false), true), "t");
		assertEquals("c", d.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS).toString());
		assertEquals("c.t", d.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS).toString());
		assertEquals(true, found(d));
		assertEquals(List.of(), errors(d));
		// The left-hand side's type prints as g:Bar, the type that both t and i have in env.
		assertEquals("g:Bar", silver.compiler.definition.type.PprettyType.invoke(null, d.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS)).toString());
	}

	@Test public void errorsOfTheEquation() {
		final DecoratedNode synthesized = lhs(env(new PnonterminalType(s("g:Foo"), false), false), "t");
		assertEquals(false, found(synthesized));
		assertEquals(List.of("Attribute 'i' is not inherited and cannot be defined on 'c.t'"), errors(synthesized));
		// With c of type Integer, found stays true but the equation is rejected for the primitive
		// child.
		final DecoratedNode integer = lhs(env(new PprimitiveType(s("Integer")), true), "t");
		assertEquals(true, found(integer));
		assertEquals(List.of("Inherited equations on translation attributes on child c of type Integer are not supported"), errors(integer));
		// An attribute that is not found is an existing problem: no error of its own here.
		final DecoratedNode unknown = lhs(env(new PprimitiveType(s("Integer")), false), "u");
		assertEquals(false, found(unknown));
		assertEquals(List.of(), errors(unknown));
	}
}
