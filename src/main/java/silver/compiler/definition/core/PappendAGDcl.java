/*
 * Declaration node joining two AGDcl children: every inherited attribute of this node is passed
 * unchanged to both, defs and errors are the concatenation of the children's lists in order, and
 * unparse joins the two texts with a newline. The equations sit in static tables filled by
 * initProductionAttributeDefinitions, and a NodeFactory builds the node from a two-element child
 * array with a fresh construction origin.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.StringCatter;

/**
 * The declaration h followed by the declaration t: both see the same inherited attributes, and
 * their defs, errors and unparse are joined in order.
 */
public final class PappendAGDcl extends NAGDcl {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inherited row per child, both of this node's own size since the children are AGDcls too.
	 */
	public static final Lazy[][] childInheritedAttributes = {new Lazy[num_inh_attrs], new Lazy[num_inh_attrs]};

	private final Object[] children;

	public PappendAGDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) {
		super(origin, isUnique);
		this.children = new Object[] {c_h, c_t};
	}

	@Override public boolean isChildDecorable(final int index) { return true; }
	@Override public Object getChild(final int index) { return children[index] = common.Util.demand(children[index]); }
	@Override public Object getChildLazy(final int index) { return children[index]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:appendAGDcl"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }
	@Override public PappendAGDcl updateAnnos(final Object[] annos) { return this; }
	/**
	 * Rebuilds from the children's lazily undecorated forms, keeping this node's origin and
	 * marking the copy not unique.
	 */
	@Override public PappendAGDcl evalUndecorate(final common.DecoratedNode context) { return new PappendAGDcl(origin, false, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1)); }

	/** The lists h.ah ++ t.at, of the first two children h and t. */
	static Lazy appended(final int ah, final int at) {
		// Appends with the list Semigroup instance, passing both operands lazily; for h.defs [a]
		// and t.defs [b, c] the result is [a, b, c].
		return context -> new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(0, ah), context.childDecoratedSynthesizedLazy(1, at)}, null);
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = appended(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = appended(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl, Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = context -> new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl), new StringCatter(new StringCatter("\n"), (StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl)));
		// Copies every inherited index to both children; a is a final copy of i so each lambda
		// reads its own index.
		for (int i = 0; i < num_inh_attrs; i++) {
			final int a = i;
			childInheritedAttributes[0][a] = childInheritedAttributes[1][a] = context -> context.inherited(a);
		}
	}

	public static final common.NodeFactory<NAGDcl> factory = new common.NodeFactory<NAGDcl>() {
		@Override public NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored; the origin comes from makeNewConstructionOrigin(true) on
			// the caller's context.
			return new PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override public common.TypeRep getType() {
			final common.TypeRep agdcl = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// A two-argument function type applied in turn to AGDcl three times, covering both
			// parameters and the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), agdcl), agdcl), agdcl);
		}
		@Override public String toString() { return "silver:compiler:definition:core:appendAGDcl"; }
	};
}
