/*
 * Tests the node for a class declaration "class Show a, Read a => id a { compare :: a -> a ->
 * Integer; lt :: a -> a -> Boolean; }". The checks cover its unparse and the definitions it
 * yields: first the class's type, then one value per member. They also check how the class's super
 * contexts carry into an instance's frame contexts, and the errors for bad names, a name bound
 * twice and a superclass cycle. The tree is built with the helpers of PinstanceDclTest and
 * decorated with only a grammar name and an environment.
 */
package silver.compiler.definition.core;

import static org.junit.Assert.assertEquals;
import static silver.compiler.definition.core.PinstanceDclTest.LOC;
import static silver.compiler.definition.core.PinstanceDclTest.constraints;
import static silver.compiler.definition.core.PinstanceDclTest.list;
import static silver.compiler.definition.core.PinstanceDclTest.messages;
import static silver.compiler.definition.core.PinstanceDclTest.name;
import static silver.compiler.definition.core.PinstanceDclTest.s;
import static silver.compiler.definition.core.PinstanceDclTest.strings;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.TopNode;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.env.PclassDef;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PntDcl;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PtyVar;
import silver.compiler.definition.type.PvarType;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;

public class PtypeClassDclTest {
	@BeforeClass
	public static void init() {
		Init.init();
	}

	/** The definition of the class g:Eq with the given super contexts over its variable tv. */
	static Object eqDef(final PtyVar tv, final Object... supers) {
		// The class g:Eq of grammar g, of star kind over the variable tv, with the given super
		// contexts and an empty final list.
		return PclassDef.invoke(null, s("g"), LOC, s("g:Eq"), list(supers), tv, new PstarKind(), ConsCell.nil);
	}

	/** class Show a, Read a => id a { compare :: a -> a -> Integer; lt :: a -> a -> Boolean; } in grammar g over the definitions defs. */
	static DecoratedNode decorate(final String id, final Object... defs) {
		// The class name id goes in as it stands, so badNames can try qualified and lower-case
		// names. The constraints and head are always on "a".
		final Node dcl = new PtypeClassDcl(new TClass_kwd(s("class"), LOC), constraints("a"), new TCtxArrow_t(s("=>"), LOC), name(id), new PnominalTypeExpr(name("a")), new TLCurly_t(s("{"), LOC),
			new PconsClassBody(new PclassBodyItem(s("compare"), s("a -> a -> Integer")), new PconsClassBody(new PclassBodyItem(s("lt"), s("a -> a -> Boolean")), new PnilClassBody())), new TRCurly_t(s("}"), LOC));
		final Lazy[] inhs = new Lazy[NAGDcl.num_inh_attrs];
		inhs[Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl] = c -> s("g");
		// Unlike PinstanceDclTest.decorate, env is always set here and no compiled grammars are
		// supplied.
		inhs[Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = c -> new PnewScopeEnv(false, list(defs), new PemptyEnv());
		return dcl.decorate(TopNode.singleton, inhs, null);
	}

	@Test
	public void typeClass() {
		// The environment already holds a g:Eq class definition, and that alone raises no "already
		// bound" message. nameBoundTwice adds a second binding to get one.
		final DecoratedNode d = decorate("Eq", eqDef(new PtyVar(new PstarKind(), -1)));
		assertEquals("class Show a, Read a => Eq a\n{\ncompare :: a -> a -> Integer\nlt :: a -> a -> Boolean\n}", d.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl).toString());
		final ConsCell defs = (ConsCell) d.synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		final Node def = (Node) defs.head();
		final List<String> members = new ArrayList<>();
		// After the class's own definition at the head, each remaining definition contributes its
		// first value item. Their names come out qualified by grammar g.
		for (ConsCell l = defs.tail(); !l.nil(); l = l.tail()) {
			final Node value = (Node) ((ConsCell) ((Node) l.head()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def)).head();
			members.add(value.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_itemName__ON__silver_compiler_definition_env_EnvItem).toString());
		}
		assertEquals(List.of("g:compare", "g:lt"), members);
		// The class's declaration is reached through the first type item of the first definition.
		final Node item = (Node) ((ConsCell) def.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def)).head();
		final Node cls = (Node) item.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
		assertEquals("g:Eq", cls.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo).toString());
		assertEquals(true, cls.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClass__ON__silver_compiler_definition_env_TypeDclInfo));
		assertEquals(List.of("compare", "lt"), strings(cls.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_env_TypeDclInfo)));
		assertEquals(List.of(), messages(d));
	}

	@Test
	public void supersStandOnTheClassVariable() {
		final Node cls = (Node) ((Node) ((ConsCell) ((Node) ((ConsCell) decorate("Eq", PinstanceDclTest.SHOW, PinstanceDclTest.READ).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl)).head())
			.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def)).head()).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem);
		// Child 2 of the class info is its type variable, printed as a variable type. Child 1
		// holds its super contexts.
		final String a = silver.compiler.definition.type.PprettyType.invoke(null, new PvarType(cls.getChild(2))).toString();
		assertEquals(List.of("g:Show " + a, "g:Read " + a), PinstanceDclTest.contexts(cls.getChild(1)));
		// An instance of that class for Integer has its supers at Integer, then its own contexts, as frame contexts.
		final DecoratedNode inst = PinstanceDclTest.decorate("Integer", ConsCell.nil, new silver.compiler.definition.env.PtypeDef(false, new silver.compiler.definition.env.PrenamedEnvItem(s("Eq"), cls)), PinstanceDclTest.integer("g"), PinstanceDclTest.SHOW, PinstanceDclTest.READ);
		// Frame contexts are read as an inherited attribute on the decorated body child of the
		// instance. The Show and Read pairs appear twice: once as the supers at Integer and once
		// as the instance's own contexts.
		assertEquals(List.of("g:Show Integer", "g:Read Integer", "g:Show Integer", "g:Read Integer"),
			PinstanceDclTest.contexts(inst.childDecorated(PinstanceDcl.i_body).inherited(Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBody)));
	}

	@Test
	public void badNames() {
		// A qualified name produces both messages, in this order.
		assertEquals(List.of("Class name must be unqualified.", "Types must be capitalized. Invalid class name x:Eq"), messages(decorate("x:Eq")));
		assertEquals(List.of("Types must be capitalized. Invalid class name eq"), messages(decorate("eq")));
	}

	@Test
	public void nameBoundTwice() {
		// A second binding for g:Eq, this time to a nonterminal.
		final Object other = new silver.compiler.definition.env.PtypeDef(false, new silver.compiler.definition.env.PrenamedEnvItem(s("g:Eq"), new PntDcl(s("g:Eq"), false, s("g"), LOC)));
		assertEquals(List.of("Type 'g:Eq' is already bound."), messages(decorate("Eq", eqDef(new PtyVar(new PstarKind(), -1)), other)));
	}

	@Test
	public void superclassCycle() {
		final PtyVar tv = new PtyVar(new PstarKind(), -1);
		// The class's only super context is g:Eq itself over the class variable, which closes the
		// cycle.
		assertEquals(List.of("Cycle exists in superclass relationships."), messages(decorate("Eq", eqDef(tv, new PinstContext(s("g:Eq"), new PvarType(tv))))));
	}
}
