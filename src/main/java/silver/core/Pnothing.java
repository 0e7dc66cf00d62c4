/*
 * Defines nothing() for Maybe: it has no children, and its two attribute definitions make isJust
 * false and make fromJust throw a SilverError.
 */
package silver.core;

import common.Lazy;

/**
 * The production nothing() of Maybe: isJust is false, and fromJust is an error.
 */
public final class Pnothing extends NMaybe {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public Pnothing(final boolean isUnique) {}

	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:nothing"; }

	static void initProductionAttributeDefinitions() {
		// This class fills only the fromJust and isJust slots, so getSynthesized returns null for
		// any other in-range index.
		synthesizedAttributes[Init.silver_core_fromJust__ON__silver_core_Maybe] = context -> { throw new common.exceptions.SilverError("fromJust of nothing()"); };
		synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = context -> Boolean.FALSE;
	}
}
