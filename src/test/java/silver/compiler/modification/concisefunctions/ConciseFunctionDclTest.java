/*
 * Tests the value declarations for a concise function and for one of its parameters. Each is
 * decorated, with compareTo set to another declaration when one is needed, and read for its full
 * name, its type scheme, equality against compareTo and the reference expression its dispatcher
 * builds from a qualified name. Both kinds must also map definition, LHS and translation-attribute
 * LHS dispatchers to the error factories. The attribute indices are cached in static fields, and
 * Init.init runs before any test.
 */
package silver.compiler.modification.concisefunctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.core.PfunctionReference;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PprimitiveType;
import silver.core.Ploc;

public class ConciseFunctionDclTest {
	private static final int FULL_NAME = silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo;
	private static final int TYPE_SCHEME = silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo;
	private static final int IS_EQUAL = silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo;
	private static final int REF = silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo;
	/**
	 * Origin context with both fields null, shared by every factory invocation here.
	 */
	private static final OriginContext CTX = new OriginContext(null, null);
	private static final Ploc LOC = new Ploc(new StringCatter("DclInfo.sv"), 1, 1, 1, 9, 0, 8);

	@BeforeClass
	public static void init() {
		Init.init();
	}

	private static PprimitiveType type(final String name) {
		return new PprimitiveType(new StringCatter(name));
	}

	private static PshortFunDcl fun(final String name, final String out) {
		// A signature with no inputs or named inputs whose output element is __func__lhs of the
		// primitive type out, in grammar g.
		return new PshortFunDcl(new PnamedSignature(new StringCatter(name), ConsCell.nil, new PnamedSignatureElement(new StringCatter("__func__lhs"), type(out)), ConsCell.nil), new StringCatter("g"), LOC);
	}

	private static PshortFunParamDcl param(final String name, final String type) {
		return new PshortFunParamDcl(new StringCatter(name), type(type), new StringCatter("g"), LOC);
	}

	/** dcl decorated with compareTo = other (when given). */
	private static DecoratedNode dec(final NValueDclInfo dcl, final NValueDclInfo other) {
		final Lazy[] inhs = new Lazy[NValueDclInfo.num_inh_attrs];
		// The lambda calls other.decorate, so a null other is fine only while compareTo is never
		// demanded, as in the dec(x, null) calls that read no IS_EQUAL.
		inhs[silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo] = context -> other.decorate(TopNode.singleton, null, null);
		return dcl.decorate(TopNode.singleton, inhs, null);
	}

	private static DecoratedNode ref(final DecoratedNode dcl, final String name) {
		// The dispatcher is a factory taking one positional argument, the decorated qualified
		// name, and no named arguments.
		final Object e = ((NodeFactory<?>) dcl.synthesized(REF)).invoke(CTX, new Object[] {PqName.invoke(CTX, new StringCatter(name)).decorate(TopNode.singleton, null, null)}, null);
		final DecoratedNode d = ((common.Node) e).decorate(TopNode.singleton, null, null);
		// Each built reference must unparse back to exactly the name it was made from.
		assertEquals(name, d.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
		return d;
	}

	@Test
	public void shortFunDcl() {
		final PshortFunDcl f = fun("g:f", "Integer");
		final DecoratedNode d = dec(f, null);
		assertEquals("g:f", d.synthesized(FULL_NAME).toString());
		// assertSame checks identity: the declaration hands back the very object the signature
		// computes, not a rebuilt one.
		assertSame(f.getChild_ns().synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature), d.synthesized(TYPE_SCHEME));
		assertTrue((Boolean) dec(f, fun("g:f", "Integer")).synthesized(IS_EQUAL));
		assertFalse((Boolean) dec(f, fun("g:f", "String")).synthesized(IS_EQUAL));
		assertFalse((Boolean) dec(f, param("g:f", "Integer")).synthesized(IS_EQUAL));
		assertTrue(ref(d, "g:f").getNode() instanceof PfunctionReference);
	}

	@Test
	public void shortFunParamDcl() {
		final PshortFunParamDcl x = param("x", "Integer");
		final DecoratedNode d = dec(x, null);
		assertEquals("x", d.synthesized(FULL_NAME).toString());
		// The parameter's type scheme is the mono type of its declared type, compared structurally
		// through the Eq instance for Type.
		assertTrue(Isilver_core_Eq_silver_compiler_definition_type_Type.equal(new PmonoType(type("Integer")), d.synthesized(TYPE_SCHEME)));
		assertTrue((Boolean) dec(x, param("x", "Integer")).synthesized(IS_EQUAL));
		assertFalse((Boolean) dec(x, param("y", "Integer")).synthesized(IS_EQUAL));
		assertFalse((Boolean) dec(x, param("x", "String")).synthesized(IS_EQUAL));
		assertFalse((Boolean) dec(x, fun("x", "Integer")).synthesized(IS_EQUAL));
		assertTrue(ref(d, "x").getNode() instanceof PshortFunParamReference);
	}

	@Test
	public void definitionsOfEitherAreErrors() {
		// Same three checks for a function and for a parameter.
		for (final NValueDclInfo dcl : new NValueDclInfo[] {fun("g:f", "Integer"), param("x", "Integer")}) {
			final DecoratedNode d = dec(dcl, null);
			assertSame(PerrorValueDef.factory, d.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo));
			assertSame(PerrorDefLHS.factory, d.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo));
			assertSame(PerrorTransAttrDefLHS.factory, d.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo));
		}
	}
}
