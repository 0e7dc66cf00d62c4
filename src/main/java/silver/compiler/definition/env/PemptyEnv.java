package silver.compiler.definition.env;

import common.Lazy;

/**
 * The environment that holds no declarations: every tree and list is empty.
 */
public final class PemptyEnv extends NEnv {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public PemptyEnv(final silver.core.NOriginInfo origin, final boolean isUnique) { super(); }
	public PemptyEnv() { super(); }

	@Override public PemptyEnv updateAnnos(final Object[] annos) { return this; }
	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:emptyEnv"; }
	@Override public common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:Env"); }

	static void initProductionAttributeDefinitions() {
		for (int i = 0; i < num_syn_attrs; i++) synthesizedAttributes[i] = context -> common.ConsCell.nil;
	}
}
