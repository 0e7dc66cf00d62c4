// Stand-in: a lexer-class declaration given its name, its prefix separator (a Maybe String) and the
// declarations it dominates and submits to already resolved ([Decorated SyntaxDcl]), in place of
// modifiers looked up in cstEnv; its attributes are those children as given.
package silver.compiler.definition.concrete_syntax.ast;

import common.Lazy;

/**
 * The lexer-class declaration: prefixSeperator, domContribs and subContribs are its children.
 */
public final class PsyntaxLexerClass extends NSyntaxDcl {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Slot 0 is the name, 1 the separator, 2 the dominated declarations and 3 the submitted ones.
	 */
	private final Object[] children;

	public PsyntaxLexerClass(final Object c_n, final Object c_sep, final Object c_dom, final Object c_sub) {
		super();
		this.children = new Object[] {c_n, c_sep, c_dom, c_sub};
	}

	/**
	 * There are no annotations, so the node is returned as is.
	 */
	@Override public PsyntaxLexerClass updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) {
		// An out-of-range index gives null rather than an exception.
		if (index < 0 || index >= children.length) return null;
		// The forced value replaces the stored one, so later calls, and getChildLazy, see it
		// already forced.
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return index < 0 || index >= children.length ? null : children[index]; }
	@Override public final int getNumberOfChildren() { return 4; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxLexerClass"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"); }

	/**
	 * Each attribute is its child, taken as is and not decorated. Until this runs, these entries
	 * are null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = context -> context.childAsIs(1);
		synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_domContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = context -> context.childAsIs(2);
		synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_subContribs__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl] = context -> context.childAsIs(3);
	}
}
