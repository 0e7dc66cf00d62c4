/*
 * Wraps a list of definitions that is already built as a top-level declaration. defs returns child
 * 0 unchanged; errors and unparse are constants.
 */
package silver.compiler.definition.core;

import common.Lazy;

/**
 * The declaration made of the definitions ds, already built: its defs are ds; it has no errors
 * and no concrete syntax, so it unparses to nothing.
 */
public final class PdefsAGDcl extends NAGDcl {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Not final: it may hold an unforced thunk until getChild demands it and stores the forced
	 * value back, so later calls skip the demand.
	 */
	private Object child_ds;

	public PdefsAGDcl(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_ds) {
		super(origin, isUnique);
		this.child_ds = c_ds;
	}

	/**
	 * Only index 0 exists; any other index yields null.
	 */
	@Override public Object getChild(final int index) { return index == 0 ? (child_ds = common.Util.demand(child_ds)) : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? child_ds : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:defsAGDcl"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }
	/**
	 * With no annotations to change, the node itself is returned.
	 */
	@Override public PdefsAGDcl updateAnnos(final Object[] annos) { return this; }
	@Override public PdefsAGDcl evalUndecorate(final common.DecoratedNode context) { return this; }

	static void initProductionAttributeDefinitions() {
		// childAsIs hands back the list itself, not a decorated node.
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = context -> new common.StringCatter("");
	}
}
