/*
 * Tests termClasses, the terminal modifier that gathers a terminal's lexer classes. Each test
 * decorates it for terminal T with an env of class declarations and a super-class table in which
 * A's super class is B. It then reads the synthesized attributes that result. The tests show three
 * things: super classes are added after the classes that name them, a second prefix separator is
 * an error that keeps the first, and repeated or undeclared classes raise no error.
 */
package silver.compiler.definition.concrete_syntax.ast;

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
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Ppair;

public class PtermClassesTest {
	@BeforeClass
	public static void init() {
		Init.init();
	}

	private static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--) l = new ConsCell(xs[i], l);
		return l;
	}

	private static List<Object> toList(ConsCell l) {
		final List<Object> out = new ArrayList<>();
		for (; !l.nil(); l = l.tail()) out.add(l.head());
		return out;
	}

	private static DecoratedNode dcl(final String n, final String sep, final ConsCell dom, final ConsCell sub) {
		// A null sep stands for no prefix separator and becomes nothing(); otherwise the separator
		// is wrapped in just.
		return new PsyntaxLexerClass(new StringCatter(n), sep == null ? new Pnothing(false) : new Pjust(false, new StringCatter(sep)), dom, sub).decorate(TopNode.singleton, null, null);
	}

	/** An env tree binding each name to the value after it. */
	private static ConsCell env(final Object... nameValues) {
		// Arguments are read two at a time, name then value; an odd trailing argument is dropped
		// by the integer division.
		final Object[] pairs = new Object[nameValues.length / 2];
		for (int i = 0; i < pairs.length; i++) pairs[i] = new Ppair(new StringCatter((String) nameValues[2 * i]), nameValues[2 * i + 1]);
		return list(pairs);
	}

	/** termClasses(cls) for terminal T, where class A has super class B. */
	private static DecoratedNode termClasses(final ConsCell cls, final ConsCell cstEnv) {
		// Only superClasses, cstEnv and terminalName are supplied; the other inherited slots stay
		// null.
		final Lazy[] inhs = new Lazy[NSyntaxTerminalModifier.num_inh_attrs];
		// Every test uses this table, so class A always brings in B as its super class.
		inhs[Init.silver_compiler_definition_concrete_syntax_ast_superClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = c -> env("A", new StringCatter("B"));
		inhs[Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = c -> cstEnv;
		inhs[Init.silver_compiler_definition_concrete_syntax_ast_terminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = c -> new StringCatter("T");
		return new PtermClasses(cls).decorate(TopNode.singleton, inhs, null);
	}

	private static List<Object> syn(final DecoratedNode n, final int attr) {
		return toList((ConsCell) n.synthesized(attr));
	}

	private static String sep(final DecoratedNode n) {
		final NMaybe m = (NMaybe) n.synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		// Turns the maybe into the separator string, or null for nothing().
		return m instanceof Pjust ? ((Pjust) m).getChild_value().toString() : null;
	}

	private static List<String> errors(final DecoratedNode n) {
		final List<String> out = new ArrayList<>();
		for (final Object e : syn(n, Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier)) out.add(e.toString());
		return out;
	}

	@Test
	public void classesGiveLexerClassesContribsAndSeparator() {
		final DecoratedNode x = dcl("X", null, ConsCell.nil, ConsCell.nil), y = dcl("Y", null, ConsCell.nil, ConsCell.nil);
		final DecoratedNode a = dcl("A", "%", list(x), ConsCell.nil), b = dcl("B", null, ConsCell.nil, list(y));
		final DecoratedNode n = termClasses(list(new StringCatter("A")), env("A", a, "B", b));
		// allCls adds B after A because the super-class table lists B for A, although only A was
		// given.
		assertEquals("[A, B]", toList((ConsCell) n.localAsIs(Init.silver_compiler_definition_concrete_syntax_ast_allCls__ON__silver_compiler_definition_concrete_syntax_ast_termClasses)).toString());
		// lexerClasses holds the declarations of A and B in that order; dominates and submits
		// collect X from A and Y from B.
		assertEquals(List.of(a, b), syn(n, Init.silver_compiler_definition_concrete_syntax_ast_lexerClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));
		assertEquals(List.of(x), syn(n, Init.silver_compiler_definition_concrete_syntax_ast_dominates___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));
		assertEquals(List.of(y), syn(n, Init.silver_compiler_definition_concrete_syntax_ast_submits___ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));
		assertEquals("%", sep(n));
		assertEquals(List.of(), errors(n));
		final List<String> pairs = new ArrayList<>();
		for (final Object p : syn(n, Init.silver_compiler_definition_concrete_syntax_ast_classTerminalContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier)) pairs.add(((NPair) p).getAnno_silver_core_fst() + "/" + ((NPair) p).getAnno_silver_core_snd());
		// Each class contributes a pair of its own name and the terminal's name T.
		assertEquals(List.of("A/T", "B/T"), pairs);
	}

	@Test
	public void secondSeparatorIsAnErrorAndTheFirstIsKept() {
		final DecoratedNode n = termClasses(list(new StringCatter("A")), env("A", dcl("A", "%", ConsCell.nil, ConsCell.nil), "B", dcl("B", "$", ConsCell.nil, ConsCell.nil)));
		// A gives % and B gives $, so T gets two separators: one error is reported and the
		// separator stays %.
		assertEquals(List.of("Multiple prefix separators for terminal T"), errors(n));
		assertEquals("%", sep(n));
	}

	@Test
	public void classesAreCountedOnceAndUnknownOnesGiveNoDeclaration() {
		final DecoratedNode b = dcl("B", null, ConsCell.nil, ConsCell.nil);
		final DecoratedNode n = termClasses(list(new StringCatter("B"), new StringCatter("A")), env("B", b));
		// B is listed once even though it is also A's super class; A stays in allCls although it
		// has no declaration.
		assertEquals("[B, A]", toList((ConsCell) n.localAsIs(Init.silver_compiler_definition_concrete_syntax_ast_allCls__ON__silver_compiler_definition_concrete_syntax_ast_termClasses)).toString());
		// Only B has a declaration in the env, so A contributes no lexer class and raises no
		// error.
		assertEquals(List.of(b), syn(n, Init.silver_compiler_definition_concrete_syntax_ast_lexerClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));
		assertEquals(null, sep(n));
		assertTrue(errors(n).isEmpty());
	}
}
