/*
 * Tests the restricted equation top.x = e from the implicit monads extension, decorated in an
 * environment where synthesized attributes x and z are explicit and y is implicit. When e reads no
 * implicit attribute, the equation forwards to an ordinary synthesized attribute definition that
 * shares its decorated children. Each access to an implicit attribute adds one error, and then the
 * equation forwards to an error attribute definition that keeps the same expression. The helpers
 * build names, attribute accesses and the decorated equation, and read its unparse text and error
 * messages.
 */
package silver.compiler.extension.implicit_monads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.core.*;
import silver.compiler.definition.env.*;
import silver.compiler.definition.type.PprimitiveType;

public class PrestrictedSynAttributeDefTest {
	@BeforeClass public static void init() { silver.compiler.extension.implicit_monads.Init.init(); }

	static final OriginContext ctx = new OriginContext(null, null);
	static StringCatter s(final String x) { return new StringCatter(x); }
	static NQName q(final String x) { return PqName.invoke(ctx, s(x)); }
	/**
	 * Binds the short name to the declaration through a renamed env item, so lookups of x, y and z
	 * find these declarations.
	 */
	static Node attrDef(final String name, final NAttributeDclInfo d) { return new PattrDef(false, new PrenamedEnvItem(s(name), d)); }

	/** Attributes x and z are explicit; y is implicit. */
	static final NEnv env = new PnewScopeEnv(false, new ConsCell(attrDef("x", new PsynDcl(s("g:x"), new PprimitiveType(s("Integer")), s("g"), null)),
		new ConsCell(attrDef("y", new PimplicitSynDcl(s("g:y"), new PprimitiveType(s("Integer")), s("g"), null)),
		new ConsCell(attrDef("z", new PsynDcl(s("g:z"), new PprimitiveType(s("Integer")), s("g"), null)), ConsCell.nil))), new PemptyEnv());

	/**
	 * Builds the access e.a, with the attribute named by a qualified name.
	 */
	static NExpr access(final NExpr e, final String a) { return new Paccess(null, false, e, new TDot_t(s("."), null), new PqNameAttrOccur(null, false, q(a))); }
	static NExpr top() { return new PbaseExpr(null, false, q("top")); }

	/** top.x = e; decorated with env. */
	static DecoratedNode def(final NExpr e) {
		// The left-hand side top is decorated with no inherited attributes; the attribute
		// occurrence gets env as its only inherited attribute.
		final DecoratedNode dl = new PlhsDefLHS(null, false, q("top").decorate(TopNode.singleton, null, null)).decorate(TopNode.singleton, null, null);
		final DecoratedNode attr = new PqNameAttrOccur(null, false, q("x")).decorate(TopNode.singleton, new Lazy[] {context -> env}, null);
		// Only env is set among the statement's inherited attributes.
		final Lazy[] inh = new Lazy[NProductionStmt.num_inh_attrs];
		inh[silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt] = context -> env;
		return new PrestrictedSynAttributeDef(dl, attr, e).decorate(TopNode.singleton, inh, null);
	}

	static String unparse(final DecoratedNode d) { return d.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt).toString(); }

	static List<String> errors(final DecoratedNode d) {
		final List<String> r = new ArrayList<>();
		// Reads the message list from child 0 of the forward, where the error attribute definition
		// keeps its errors.
		for (ConsCell l = (ConsCell) d.forward().getNode().getChild(0); !l.nil(); l = l.tail()) r.add(((silver.langutil.NMessage) l.head()).getChild_msg().toString());
		return r;
	}

	@Test public void definitionWithExplicitExpressionForwardsToSynthesizedAttributeDef() {
		final DecoratedNode d = def(new PintConst(null, false, new TInt_t(s("1"), null)));
		assertEquals("top.x = 1;", unparse(d));
		assertEquals(false, d.synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt));
		assertSame(ConsCell.nil, d.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt));
		final DecoratedNode f = d.forward();
		assertTrue(f.getNode() instanceof PsynthesizedAttributeDef);
		// The forward shares the first three decorated children as the same objects instead of
		// decorating them again.
		for (int i = 0; i < 3; i++) assertSame(d.childDecorated(i), f.childDecorated(i));
		assertEquals("top.x = 1;", unparse(f));
	}

	@Test public void definitionUsingImplicitAttributeForwardsToErrorAttributeDef() {
		final DecoratedNode d = def(access(top(), "y"));
		assertEquals("top.x = top.y;", unparse(d));
		assertTrue(d.forward().getNode() instanceof PerrorAttributeDef);
		assertEquals(List.of("Attribute 'y' is implicit, not explicit, so it cannot be used in a restricted equation"), errors(d));
		// The restricted equation's expression child becomes child 3 of the error definition.
		assertSame(d.childDecorated(PrestrictedSynAttributeDef.i_e), d.forward().childDecorated(3));
		assertEquals("top.x = top.y;", unparse(d.forward()));
	}

	@Test public void onlyDeclaredImplicitAttributesAreNotExplicit() {
		assertTrue(def(access(top(), "z")).forward().getNode() instanceof PsynthesizedAttributeDef);
		// An undeclared attribute is reported by its lookup, not here.
		assertTrue(def(access(top(), "w")).forward().getNode() instanceof PsynthesizedAttributeDef);
		// The accesses read y, then z, then y again; each of the two y accesses adds its own
		// error, so repeats are not merged.
		assertEquals(2, errors(def(access(access(access(top(), "y"), "z"), "y"))).size());
	}
}
