/*
 * Tests an environment scope stacked on an outer one. Searches list inner matches before outer
 * ones, and names found only outside stay visible. The occurs tree passes through unchanged when
 * the scope has no occurs items, and production lists join inner before outer. It also checks
 * single-value lookup, the lookup node that reports found or undeclared names, and instance lookup
 * keyed by class and type.
 */
package silver.compiler.definition.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import common.ConsCell;
import common.Node;
import common.StringCatter;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.core.PcustomLookup;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PprimitiveType;

public class PnewScopeEnvTest {
	@BeforeClass
	public static void init() {
		Init.init();
		// Core's Init runs too, because the tests read core attributes such as found and errors on
		// lookup nodes.
		silver.compiler.definition.core.Init.init();
	}

	private static StringCatter s(final String x) { return new StringCatter(x); }

	private static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--) l = new ConsCell(xs[i], l);
		return l;
	}

	private static List<Object> toList(final Object l) {
		final List<Object> r = new ArrayList<>();
		for (ConsCell c = (ConsCell) l; !c.nil(); c = c.tail()) r.add(c.head());
		return r;
	}

	/** A production fn of the nonterminal nt. */
	private static NValueDclInfo prod(final String fn, final String nt) {
		// A production named fn of grammar g with no inputs whose output "top" has the nonterminal
		// type nt.
		return new PprodDcl(new PnamedSignature(s(fn), ConsCell.nil, new PnamedSignatureElement(s("top"), new PnonterminalType(s(nt), false)), ConsCell.nil), s("g"), null);
	}

	private static NDef ntDef(final NTypeDclInfo dcl) {
		// Makes a type definition keyed through the declaration's fullName attribute.
		return new PtypeDef(false, PdefaultEnvItem.invoke(null, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, 0, 0, dcl));
	}

	private static Object search(final NEnv env, final int trees, final String name) {
		// trees is an attribute index, and every match in that tree is returned, in order.
		return toList(PsearchEnvAll.invoke(null, s(name), env.synthesized(trees)));
	}

	@Test
	public void innerScopeComesFirst() {
		final NValueDclInfo outerP = prod("g:p", "g:Nt"), outerQ = prod("g:q", "g:Nt"), innerP = prod("g:p", "g:Nt");
		final NTypeDclInfo outerNt = new PntDcl(s("g:Nt"), false, s("g"), null), innerNt = new PntDcl(s("g:Nt"), true, s("g"), null);
		final PoccursDcl occurs = new PoccursDcl(s("g:Nt"), s("g:a"));
		// Only the outer environment has an occurs layer. The inner scope adds productions and
		// types but no occurs items.
		final NEnv outer = new PoccursEnv(false, list(new PrenamedEnvItem(s("g:Nt"), occurs)),
			new PnewScopeEnv(false, list(new PprodDclDef(false, outerP), new PprodDclDef(false, outerQ), ntDef(outerNt)), new PemptyEnv()));
		final NEnv inner = new PnewScopeEnv(false, list(new PprodDclDef(false, innerP), ntDef(innerNt)), outer);

		// Both g:p declarations are found, the inner one first.
		assertEquals(List.of(innerP, outerP), search(inner, Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env, "g:p"));
		assertEquals(List.of(innerNt, outerNt), search(inner, Init.silver_compiler_definition_env_typeTree__ON__silver_compiler_definition_env_Env, "g:Nt"));
		assertEquals(List.of(outerQ), search(inner, Init.silver_compiler_definition_env_valueTree__ON__silver_compiler_definition_env_Env, "g:q"));
		assertEquals(List.of(occurs), toList(PsearchEnvTree.invoke(null, s("g:Nt"), inner.synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env))));
		// The inner scope hands back the outer occurs tree object itself.
		assertSame(outer.synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env), inner.synthesized(Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env));
		// Inner productions come before outer ones, and the outer ones keep their own order.
		assertEquals(List.of(innerP, outerP, outerQ), toList(inner.synthesized(Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Env)));
		assertEquals(List.of(innerP, outerP, outerQ), search(inner, Init.silver_compiler_definition_env_prodsForNtTree__ON__silver_compiler_definition_env_Env, "g:Nt"));
	}

	@Test
	public void lookupsShadowAndReport() {
		final NValueDclInfo outerP = prod("g:p", "g:Nt"), innerP = prod("g:p", "g:Nt");
		final NEnv env = new PnewScopeEnv(false, list(new PprodDclDef(false, innerP)), new PnewScopeEnv(false, list(new PprodDclDef(false, outerP)), new PemptyEnv()));
		// Unlike the search above, getValueDcl gives only the inner g:p. An unknown name gives an
		// empty list.
		assertEquals(List.of(innerP), toList(PgetValueDcl.invoke(null, s("g:p"), env)));
		assertEquals(List.of(), toList(PgetValueDcl.invoke(null, s("g:x"), env)));

		final int fullName = Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo, typeScheme = Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo;
		// The lookup node takes the attribute indices for full name and type scheme, the kind word
		// "value", the lookup result and the name as written.
		final Node found = new PcustomLookup(fullName, typeScheme, s("value"), PgetValueDcl.invoke(null, s("g:p"), env), s("p"), null);
		assertEquals(true, found.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup));
		assertEquals("g:p", found.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup).toString());
		assertEquals(ConsCell.nil, found.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup));
		final Node missing = new PcustomLookup(fullName, typeScheme, s("value"), PgetValueDcl.invoke(null, s("g:x"), env), s("x"), null);
		final Object errors = missing.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
		// The message uses the name as written, "x", and the kind word passed in.
		assertEquals("Undeclared value 'x'.", ((silver.langutil.NMessage) ((ConsCell) errors).head()).getChild_msg().toString());
	}

	@Test
	public void instancesMatchByClassAndType() {
		// One regular instance of g:Eq for Integer and one current-instance entry for g:Ord over
		// Integer.
		final NEnv env = new PnewScopeEnv(false, list(PinstDef.invoke(null, s("g"), null, s("g:Eq"), ConsCell.nil, ConsCell.nil, new PprimitiveType(s("Integer")), ConsCell.nil),
			PcurrentInstDef.invoke(null, s("g"), null, s("g:Ord"), new PprimitiveType(s("Integer")))), new PemptyEnv());
		assertEquals(1, toList(PgetInstanceDcl.invoke(null, s("g:Eq"), new PprimitiveType(s("Integer")), env)).size());
		// A match needs both the class and the type. Changing the type to String finds nothing,
		// and so does asking for g:Show.
		assertEquals(0, toList(PgetInstanceDcl.invoke(null, s("g:Eq"), new PprimitiveType(s("String")), env)).size());
		assertEquals(0, toList(PgetInstanceDcl.invoke(null, s("g:Show"), new PprimitiveType(s("Integer")), env)).size());
	}
}
