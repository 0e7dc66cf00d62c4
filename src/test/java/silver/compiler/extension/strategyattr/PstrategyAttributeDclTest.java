/*
 * Tests a strategy attribute declaration foo = e in grammar g, decorated with an environment that
 * binds the declarations its own forward defines plus any extra defs passed in. The helpers read
 * its unparse text, its error messages and the strategy declarations bound by the forward's defs.
 * A plain id strategy binds only g:foo. A traversal such as some(id) has its argument lifted into
 * a generated declaration listed before foo, and the declaration is flagged because the lifted
 * form is not total.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PrenamedEnvItem;
import silver.core.Ploc;
import silver.langutil.NMessage;

public class PstrategyAttributeDclTest {
	@BeforeClass public static void init() { Init.init(); }

	/**
	 * Index of the defs synthesized attribute on AGDcl, used for both the original node and its
	 * forward.
	 */
	static final int DEFS = silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl;
	static final Ploc LOC = new Ploc(new StringCatter("g.sv"), 1, 0, 1, 3, 0, 3);

	static StringCatter s(final String x) { return new StringCatter(x); }

	/**
	 * A single pair r to g:r, passed as the declaration's recursion variables.
	 */
	static final ConsCell REC = new ConsCell(new silver.core.Ppair(s("r"), s("g:r")), ConsCell.nil);

	/** [partial] strategy attribute foo = e; in grammar g, in an env binding what it defines and the others. */
	static DecoratedNode decorate(final boolean total, final NStrategyExpr e, final Object... others) {
		// The one-element array lets the env thunk reach the decorated node, which only exists
		// once decorate returns.
		final DecoratedNode[] d = new DecoratedNode[1];
		final Lazy[] inhs = new Lazy[NAGDcl.num_inh_attrs];
		inhs[silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl] = c -> s("g");
		// The definition list is a thunk, so d[0].forward() runs only when the environment is
		// first read, after d[0] has been assigned.
		inhs[silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = c -> new PnewScopeEnv(false, new Thunk<Object>(() -> {
			ConsCell l = (ConsCell) d[0].forward().synthesized(DEFS);
			// The extra defs are prepended, so they come before the forward's own defs.
			for (final Object o : others) l = new ConsCell(o, l);
			return l;
		}), new PemptyEnv());
		return d[0] = new PstrategyAttributeDcl(total, new PnameIdLower(null, false, new TIdLower_t(s("foo"), LOC)), REC, ConsCell.nil, e).decorate(TopNode.singleton, inhs, null);
	}

	static String unparse(final DecoratedNode d) { return d.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl).toString(); }

	static List<String> messages(final DecoratedNode d) {
		final List<String> r = new ArrayList<>();
		for (ConsCell l = (ConsCell) d.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); !l.nil(); l = l.tail()) r.add(((NMessage) l.head()).getChild_msg().toString());
		return r;
	}

	/** The attribute declarations the forward's defs bind, by name. */
	static List<PstrategyDcl> bound(final DecoratedNode d) {
		final List<PstrategyDcl> r = new ArrayList<>();
		// For each def the forward makes, takes the head of its attribute list and checks that the
		// item's name equals the declaration's full name in child 0.
		for (ConsCell l = (ConsCell) d.forward().synthesized(DEFS); !l.nil(); l = l.tail()) {
			final ConsCell items = (ConsCell) ((Node) l.head()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def);
			final Node item = (Node) items.head();
			final PstrategyDcl dcl = (PstrategyDcl) item.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
			assertEquals(dcl.getChild(0), item.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_itemName__ON__silver_compiler_definition_env_EnvItem));
			r.add(dcl);
		}
		return r;
	}

	static List<String> names(final List<PstrategyDcl> dcls) {
		final List<String> r = new ArrayList<>();
		for (final PstrategyDcl dcl : dcls) r.add(dcl.getChild(0).toString());
		return r;
	}

	@Test public void declaration() {
		final DecoratedNode d = decorate(true, new Pid(s("x")));
		assertEquals("strategy attribute foo=id;", unparse(d));
		assertEquals(Arrays.asList(), messages(d));
		final List<PstrategyDcl> dcls = bound(d);
		assertEquals(Arrays.asList("g:foo"), names(dcls));
		assertEquals(true, dcls.get(0).getChild_isTotal());
		// For a declaration of plain id, child 2 is false; for foo in the lifted case it is true.
		assertEquals(false, dcls.get(0).getChild(2));
		// A partial declaration unparses with the partial keyword in front.
		assertEquals("partial strategy attribute foo=id;", unparse(decorate(false, new Pid(s("x")))));
	}

	@Test public void alreadyBound() {
		// An extra def already binds g:foo, so when foo's own def is added the name is bound
		// twice.
		final Object other = new PattrDef(false, new PrenamedEnvItem(s("g:foo"), new PstrategyDcl(false, s("g:foo"), false, false, ConsCell.nil, ConsCell.nil, ConsCell.nil, ConsCell.nil, ConsCell.nil, false, null, s("g"), LOC)));
		assertEquals(Arrays.asList("Attribute 'g:foo' is already bound."), messages(decorate(true, new Pid(s("x")), other)));
	}

	@Test public void liftedStrategy() {
		final DecoratedNode d = decorate(true, new PsomeTraversal(new Pid(s("x")), s("g")));
		assertEquals("strategy attribute foo=some(id);", unparse(d));
		// foo is declared total, but some(id) is not total, so the original node reports this.
		assertEquals(Arrays.asList("Implementation of total strategy foo is not total"), messages(d));
		final List<PstrategyDcl> dcls = bound(d);
		// The lifted declaration is named from genName g and the traversal: g + "_some_arg" gives
		// g_some_arg, listed before foo.
		assertEquals(Arrays.asList("g:g_some_arg", "g:foo"), names(dcls));
		final PstrategyDcl foo = dcls.get(1);
		assertEquals(true, foo.getChild(2));
		// foo's child 3 lists the lifted names, here only g_some_arg.
		assertEquals("g_some_arg", ((ConsCell) foo.getChild(3)).head().toString());
		assertEquals(true, foo.getChild(8));
		// The given strategy is the expression's AST, which reifies back to it.
		final Object e = common.Reflection.reify(ConsCell.nil, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), (silver.core.NAST) foo.getChild(9));
		assertEquals("some(id)", ((Node) e).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr).toString());
		assertEquals("g", ((NStrategyExpr) e).getAnno_silver_compiler_extension_strategyattr_genName().toString());
		// The lifted declaration: id is total, so it is too, with no errors, and the same recursion variables.
		assertEquals(true, dcls.get(0).getChild_isTotal());
		assertEquals(false, dcls.get(0).getChild(2));
		assertEquals(REC, dcls.get(0).getChild(4));
		// The forward appends the lifted declarations, then emptyAGDcl, then the defs declaration.
		assertEquals("strategy attribute g_some_arg=id;\n\n", unparse(d.forward()));
		// The totality error belongs to the original declaration; the forward itself reports no
		// errors.
		assertEquals(Arrays.asList(), messages(d.forward()));
	}
}
