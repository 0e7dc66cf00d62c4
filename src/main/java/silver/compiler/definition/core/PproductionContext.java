/*
 * Defines the context of a production body around one signature child. It answers two attributes:
 * the signature itself, returned undecorated, and the full name read from that signature. Unlike
 * the other nodes here it has no origin, no inherited-attribute table and no Prodleton.
 */
package silver.compiler.definition.core;

import common.Lazy;

/**
 * The context of a production's body: its signature sig, and the production's full name.
 */
public final class PproductionContext extends NBlockContext {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Not final because getChild replaces the thunk with its demanded value.
	 */
	private Object child_sig;

	public PproductionContext(final Object c_sig) {
		this.child_sig = c_sig;
	}

	/**
	 * Any index other than 0 yields null instead of throwing.
	 */
	@Override public Object getChild(final int index) { return index == 0 ? (child_sig = common.Util.demand(child_sig)) : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? child_sig : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:productionContext"; }

	static void initProductionAttributeDefinitions() {
		// Returns the child as stored, without decorating it, so a thunk may be returned as is.
		synthesizedAttributes[Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = context -> context.childAsIs(0);
		// Casts the raw child to common.Node and reads fullName from it as a NamedSignature; this
		// fails if the child is not a Node.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = context -> ((common.Node) context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
	}
}
