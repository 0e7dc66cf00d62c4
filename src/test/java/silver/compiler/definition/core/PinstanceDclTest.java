/*
 * Tests the node for an instance declaration built by hand as "instance Show ty, Read ty => Eq ty
 * { compare = cmp; lt = less; }". Each test builds the syntax tree from terminals, supplies the
 * grammar name, environment and compiled grammars as inherited attributes, and decorates it at the
 * top node. It then reads synthesized attributes back: the unparse, the single environment
 * definition holding the instance's class, type, contexts and member names, and the error
 * messages. The class setup calls Init.init once before any test. PtypeClassDclTest imports
 * several of these static helpers.
 */
package silver.compiler.definition.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.TopNode;
import common.exceptions.SilverError;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.env.PclsDcl;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PinstDef;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PntDcl;
import silver.compiler.definition.env.PrenamedEnvItem;
import silver.compiler.definition.env.PtypeDef;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.syntax.PclassConstraint;
import silver.compiler.definition.type.syntax.PconsConstraint;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.core.Ploc;
import silver.langutil.NMessage;

public class PinstanceDclTest {
	@BeforeClass
	public static void init() {
		Init.init();
	}

	/**
	 * Every terminal and declaration built here shares this one location, and no assertion reads
	 * it.
	 */
	static final Ploc LOC = new Ploc(new StringCatter("g.sv"), 1, 0, 1, 2, 0, 2);

	static StringCatter s(final String x) { return new StringCatter(x); }

	/**
	 * Conses from the last argument back to the first, so the list keeps argument order: list(a,
	 * b) gives a :: b :: nil. With no arguments it returns ConsCell.nil.
	 */
	static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--) l = new ConsCell(xs[i], l);
		return l;
	}

	/**
	 * The string goes into an upper-case identifier terminal as it stands, so badNames can pass
	 * "x:Eq" or "eq" through unchanged.
	 */
	static PqNameTypeId name(final String n) { return new PqNameTypeId(new TIdUpper_t(s(n), LOC)); }

	/** The constraints Show ty, Read ty. */
	static Object constraints(final String ty) {
		// The list is two cons cells ending in nilConstraint, each with its own comma terminal, so
		// it unparses as "Show ty, Read ty".
		return new PconsConstraint(new PclassConstraint(name("Show"), new PnominalTypeExpr(name(ty))), new TComma_t(s(","), LOC),
			new PconsConstraint(new PclassConstraint(name("Read"), new PnominalTypeExpr(name(ty))), new TComma_t(s(","), LOC), new PnilConstraint()));
	}

	/**
	 * A lower-case name, used both for member names and for the expressions bound to them.
	 */
	static PqNameId qName(final String n) { return new PqNameId(null, false, new PnameIdLower(null, false, new TIdLower_t(s(n), LOC))); }

	/** The member n = e; */
	static Object member(final String n, final String e) { return new PinstanceBodyItem(qName(n), new TEqual_t(s("="), LOC), new PbaseExpr(null, false, qName(e)), new TSemi_t(s(";"), LOC)); }

	/** The definition binding the type declaration dcl to the name n. */
	static Object typeDef(final String n, final Object dcl) { return new PtypeDef(false, new PrenamedEnvItem(s(n), dcl)); }

	/**
	 * The grammar argument decides where Integer is declared: "silver:core" or "g" in most tests,
	 * "k" in the orphan tests, where the type belongs to neither the instance's grammar nor the
	 * class's.
	 */
	static Object integer(final String grammar) { return typeDef("Integer", new PntDcl(s("Integer"), false, s(grammar), LOC)); }

	/**
	 * A class with full name fn in the given grammar, with empty lists for its other parts.
	 */
	static Object classDcl(final String fn, final String grammar) { return new PclsDcl(s(fn), ConsCell.nil, null, null, ConsCell.nil, s(grammar), LOC); }

	/**
	 * SHOW and READ are reused by several tests here and in PtypeClassDclTest.
	 */
	static final Object SHOW = typeDef("Show", classDcl("g:Show", "g")), READ = typeDef("Read", classDcl("g:Read", "g"));

	/**
	 * An instance definition already in the environment, for class fn over the nonterminal type
	 * Integer, with empty lists elsewhere. overlappingInstances adds two of them.
	 */
	static Object instance(final String fn) { return PinstDef.invoke(null, s("g"), LOC, s(fn), ConsCell.nil, ConsCell.nil, new PnonterminalType(s("Integer"), false), ConsCell.nil); }

	/** instance Show ty, Read ty => Eq ty { compare = cmp; lt = less; } in grammar g over the definitions defs (no env when null), with the given compiled grammars. */
	static DecoratedNode decorate(final String ty, final Object compiledGrammars, final Object... defs) { return decorate(constraints(ty), ty, compiledGrammars, defs); }

	/** The same, with the constraint list cl. */
	static DecoratedNode decorate(final Object cl, final String ty, final Object compiledGrammars, final Object... defs) {
		final Node dcl = new PinstanceDcl(new TInstance_kwd(s("instance"), LOC), cl, new TCtxArrow_t(s("=>"), LOC), name("Eq"), new PnominalTypeExpr(name(ty)), new TLCurly_t(s("{"), LOC),
			new PconsInstanceBody(member("compare", "cmp"), new PconsInstanceBody(member("lt", "less"), new PnilInstanceBody())), new TRCurly_t(s("}"), LOC));
		// Slots are indexed by the attribute numbers from Init. A slot left null is an attribute
		// not supplied to the node.
		final Lazy[] inhs = new Lazy[NAGDcl.num_inh_attrs];
		inhs[Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl] = c -> s("g");
		// The definitions form one new scope over an empty environment, so they are the only names
		// the declaration can see. When defs is null the env slot stays unset, which
		// missingEnvIsNamed relies on.
		if (defs != null) inhs[Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = c -> new PnewScopeEnv(false, list(defs), new PemptyEnv());
		inhs[Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl] = c -> compiledGrammars;
		return dcl.decorate(TopNode.singleton, inhs, null);
	}

	static List<String> strings(final Object l) {
		final List<String> r = new ArrayList<>();
		// Each head is turned into its string, in list order.
		for (ConsCell c = (ConsCell) l; !c.nil(); c = c.tail()) r.add(c.head().toString());
		return r;
	}

	static List<String> messages(final DecoratedNode d) {
		final List<String> r = new ArrayList<>();
		// Only the message text of each error is kept, in list order, so the assertions compare
		// words alone.
		for (ConsCell l = (ConsCell) d.synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); !l.nil(); l = l.tail()) r.add(((NMessage) l.head()).getChild_msg().toString());
		return r;
	}

	@Test
	public void instanceOfAClass() {
		// Eq, Show and Read are classes of grammar g, and Integer is declared in silver:core. With
		// that environment the declaration yields no errors.
		final DecoratedNode d = decorate("Integer", ConsCell.nil, typeDef("Eq", classDcl("g:Eq", "g")), typeDef("Show", classDcl("g:Show", "g")), typeDef("Read", classDcl("g:Read", "g")), integer("silver:core"));
		assertEquals("instance Show Integer, Read Integer => Eq Integer\n{\ncompare = cmp;\nlt = less;\n}", d.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl).toString());
		final ConsCell defs = (ConsCell) d.synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		// The declaration produces exactly one definition.
		assertEquals(true, defs.tail().nil());
		final ConsCell insts = (ConsCell) ((Node) defs.head()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def);
		final Node inst = (Node) insts.head();
		assertEquals("g:Eq", inst.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo).toString());
		// The asserts read child 3 of the instance info as its type, child 2 as its contexts and
		// child 4 as its member names.
		assertEquals("Integer", silver.compiler.definition.type.PprettyType.invoke(null, inst.getChild(3)).toString());
		final List<String> contexts = new ArrayList<>();
		// Each context is rendered as its class's full name, a space, then its pretty-printed
		// type, e.g. "g:Show Integer".
		for (ConsCell l = (ConsCell) inst.getChild(2); !l.nil(); l = l.tail()) contexts.add(((Node) l.head()).getChild(0) + " " + silver.compiler.definition.type.PprettyType.invoke(null, ((Node) l.head()).getChild(1)));
		assertEquals(List.of("g:Show Integer", "g:Read Integer"), contexts);
		assertEquals(List.of("compare", "lt"), strings(inst.getChild(4)));
		assertEquals(List.of(), messages(d));
	}

	/** The definition of the instance that d declares. */
	static Node instDcl(final DecoratedNode d) {
		return (Node) ((ConsCell) ((Node) ((ConsCell) d.synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl)).head()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def)).head();
	}

	/** Each context of the list l, as its class's name and the type it stands on. */
	static List<String> contexts(final Object l) {
		final List<String> r = new ArrayList<>();
		for (ConsCell c = (ConsCell) l; !c.nil(); c = c.tail()) r.add(((Node) c.head()).getChild(0) + " " + silver.compiler.definition.type.PprettyType.invoke(null, ((Node) c.head()).getChild(1)));
		return r;
	}

	@Test
	public void headVariableIsBoundOnce() {
		// The compiled grammars pair the name "h" with a root spec decorated over the list ["x"].
		// The Eq class is then placed in h instead of g.
		final Object grammars = list(new silver.core.Ppair(false, s("h"), new silver.compiler.driver.util.ProotSpec(list(s("x"))).decorate(TopNode.singleton, null, null)));
		// The head type is the lower-case "a", which no definition in the environment declares.
		final DecoratedNode d = decorate("a", grammars, typeDef("Eq", classDcl("h:Eq", "h")), SHOW, READ);
		final Node inst = instDcl(d);
		// Child 1 holds the variables the instance binds, and there is exactly one of them.
		final ConsCell bound = (ConsCell) inst.getChild(1);
		assertEquals(true, bound.tail().nil());
		// That variable is printed as a skolem type. The head type and both contexts must print
		// the same way, so one variable is shared by all three places.
		final String a = silver.compiler.definition.type.PprettyType.invoke(null, new silver.compiler.definition.type.PskolemType(bound.head())).toString();
		assertEquals(a, silver.compiler.definition.type.PprettyType.invoke(null, inst.getChild(3)).toString());
		assertEquals(List.of("g:Show " + a, "g:Read " + a), contexts(inst.getChild(2)));
		// The class lives in grammar h, so the only message is the orphaned default instance one.
		assertEquals(List.of("Orphaned default instance declaration for h:Eq"), messages(d));
	}

	@Test
	public void constraintVariableTheHeadDoesNotBind() {
		// The constraints mention b, but the head is Integer, so b occurs only in the contexts.
		final DecoratedNode d = decorate(constraints("b"), "Integer", ConsCell.nil, typeDef("Eq", classDcl("g:Eq", "g")), integer("g"), SHOW, READ);
		final List<String> cs = contexts(instDcl(d).getChild(2));
		assertEquals(2, cs.size());
		// Both prefixes "g:Show " and "g:Read " are 7 characters, so substring(7) leaves the
		// printed type of b in each context. The two differ, which shows each occurrence gets its
		// own variable.
		assertEquals(false, cs.get(0).substring(7).equals(cs.get(1).substring(7)));
		assertEquals(List.of(), messages(d));
	}

	@Test
	public void nameThatIsNotAClass() {
		// Eq is bound, but to a nonterminal declaration rather than a class.
		assertEquals(List.of("Eq is not a type class."), messages(decorate("Integer", ConsCell.nil, typeDef("Eq", new PntDcl(s("g:Eq"), false, s("g"), LOC)), integer("g"))));
	}

	@Test
	public void unknownClass() {
		assertEquals(List.of("Undeclared type 'Eq'."), messages(decorate("Integer", ConsCell.nil, integer("g"))));
	}

	@Test
	public void overlappingInstances() {
		// The two identical instances of g:Eq for Integer already in the environment, together
		// with the one declared here, give one overlap message.
		assertEquals(List.of("Overlapping instances exist for Eq Integer"), messages(decorate("Integer", ConsCell.nil, typeDef("Eq", classDcl("g:Eq", "g")), integer("g"), instance("g:Eq"), instance("g:Eq"))));
	}

	@Test
	public void missingEnvIsNamed() {
		// The (Object[]) cast makes defs itself null, rather than an array holding one null, so
		// the env slot is never filled.
		final SilverError e = assertThrows(SilverError.class, () -> messages(decorate("Integer", ConsCell.nil, (Object[]) null)));
		assertEquals("Inherited attribute 'silver:compiler:definition:env:env' was not supplied to 'silver:compiler:definition:core:instanceDcl'", e.getMessage());
	}

	@Test
	public void orphanedInstances() {
		final Object h = new silver.compiler.driver.util.ProotSpec(list(s("x"))).decorate(TopNode.singleton, null, null);
		final Object grammars = list(new silver.core.Ppair(false, s("h"), h));
		// The class is in h and Integer is in k, neither of them g, so the instance is orphaned.
		assertEquals(List.of("Orphaned instance declaration for h:Eq Integer"), messages(decorate("Integer", grammars, typeDef("Eq", classDcl("h:Eq", "h")), integer("k"))));
		// With the head "a", the same class gives the default-instance form of the message.
		assertEquals(List.of("Orphaned default instance declaration for h:Eq"), messages(decorate("a", grammars, typeDef("Eq", classDcl("h:Eq", "h")))));
		// This spec for h has the list ["x", "g"] instead of ["x"], and with it the orphan case
		// above reports nothing.
		final Object exportsG = list(new silver.core.Ppair(false, s("h"), new silver.compiler.driver.util.ProotSpec(list(s("x"), s("g"))).decorate(TopNode.singleton, null, null)));
		assertEquals(List.of(), messages(decorate("Integer", exportsG, typeDef("Eq", classDcl("h:Eq", "h")), integer("k"))));
	}
}
