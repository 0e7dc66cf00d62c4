/*
 * A DclComment that holds the body text and the list of @param names as two lazy children. Its
 * errors equation compares each name with the inherited paramNames; it reads isForWhat and
 * offsetLocation only when a name does not match.
 */
package silver.compiler.extension.doc.core.doclang;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

/**
 * A parsed doc comment: its body text and the names its @param lines document. errors: an error
 * at the comment for each @param naming no parameter of what it documents (paramNames); it sets
 * no doc configuration (upDocConfig is empty).
 */
public final class PdclComment extends NDclComment {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	private final Object[] children;

	public PdclComment(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_body, final Object c_params) {
		super(origin, isUnique);
		this.children = new Object[] {c_body, c_params};
	}

	public StringCatter getChild_body() { return (StringCatter) getChild(0); }

	/**
	 * The production has no annotations, so the node is returned unchanged.
	 */
	@Override public PdclComment updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) {
		children[index] = common.Util.demand(children[index]);
		return children[index];
	}
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:dclComment"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclComment"); }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = context -> {
			// paramNames is a Maybe; when it is absent it counts as the empty list, and then every
			// @param name is reported.
			final Object names = silver.core.PfromMaybe.invoke(context.originCtx, ConsCell.nil, context.inherited(Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment));
			final java.util.List<Object> errors = new java.util.ArrayList<>();
			// Walks the names in the order they were written, so errors follow that order; a name
			// listed twice is checked twice and can be reported twice.
			for (ConsCell p = (ConsCell) context.childAsIs(1); !p.nil(); p = p.tail()) {
				// Uses String equality. For example, with paramNames [x, y], "@param z" yields one
				// error reading "@param z is not a parameter of this " followed by isForWhat.
				if (!silver.core.Pcontains.invoke(context.originCtx, new silver.core.Isilver_core_Eq_String(), p.head(), names)) {
					// All errors share the single offsetLocation rather than a position for each
					// @param line.
					errors.add(new silver.langutil.Perr(false, context.inherited(Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment), new StringCatter("@param " + p.head() + " is not a parameter of this " + context.inherited(Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment))));
				}
			}
			// Empty when every name matches.
			return ConsCell.fromList(errors);
		};
	}
}
