/*
 * Builds the just case of Maybe. It stores one possibly unevaluated value as child 0 and registers
 * equations for the two synthesized attributes: fromJust gives that child and isJust is always
 * true. The equations live in a shared table indexed by attribute slots from Init.
 */
package silver.core;

import common.Lazy;

/**
 * The production just(value) of Maybe: fromJust is the value, isJust is true.
 */
public final class Pjust extends NMaybe {
	/**
	 * This table is shared by all just nodes. Its slots stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	private Object c_value;

	public Pjust(final boolean isUnique, final Object c_value) {
		this.c_value = c_value;
	}

	public Object getChild_value() { return getChild(0); }

	/**
	 * Index 0 forces the value and caches it in the field. Any other index gives null.
	 */
	@Override public Object getChild(final int index) { return index == 0 ? (c_value = common.Util.demand(c_value)) : null; }
	/**
	 * Gives the value as stored, possibly unforced, which lets callers pass it on lazily.
	 */
	@Override public Object getChildLazy(final int index) { return index == 0 ? c_value : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:just"; }

	static void initProductionAttributeDefinitions() {
		// Until this method runs, getSynthesized returns null for both slots.
		synthesizedAttributes[Init.silver_core_fromJust__ON__silver_core_Maybe] = context -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = context -> Boolean.TRUE;
	}
}
