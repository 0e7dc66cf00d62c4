/*
 * Represents the empty list of definitions, which answers every one of its synthesized attributes
 * with the empty list, so it adds nothing to any list built from a Defs tree.
 */
package silver.compiler.definition.env;

import common.Lazy;

/**
 * The empty list of definitions.
 */
public final class PnilDefs extends NDefs {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Both constructors ignore their arguments, since the node has no children or annotations.
	 */
	public PnilDefs(final silver.core.NOriginInfo origin, final boolean isUnique) { super(); }
	public PnilDefs(final boolean isUnique) { super(); }

	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:nilDefs"; }

	static void initProductionAttributeDefinitions() {
		// Every index below num_syn_attrs gets the same nil-returning lambda, so no attribute of
		// this node is ever left without a definition.
		for (int i = 0; i < num_syn_attrs; i++) synthesizedAttributes[i] = context -> common.ConsCell.nil;
	}
}
