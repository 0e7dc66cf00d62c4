/*
 * A top-level declaration with no children whose three attributes (defs, errors, unparse) are
 * constant values.
 */
package silver.compiler.definition.core;

import common.Lazy;

/**
 * The empty declaration: no defs, no errors, and it unparses to nothing.
 */
public final class PemptyAGDcl extends NAGDcl {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PemptyAGDcl(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * There are no children, so every index gives null.
	 */
	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:emptyAGDcl"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }
	/**
	 * There are no annotations to update, so the same node is returned; evalUndecorate below does
	 * the same.
	 */
	@Override public PemptyAGDcl updateAnnos(final Object[] annos) { return this; }
	@Override public PemptyAGDcl evalUndecorate(final common.DecoratedNode context) { return this; }

	static void initProductionAttributeDefinitions() {
		// defs is the empty list, so this declaration contributes no definitions.
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = context -> common.ConsCell.nil;
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = context -> new common.StringCatter("");
	}
}
