package silver.compiler.definition.type;

import common.Lazy;

/**
 * A type variable: its kind and a number that tells it apart from every other variable.
 */
public final class PtyVar extends NTyVar {
	/** The last number given to a fresh variable. */
	static int fresh = 0;

	public PtyVar(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_kind, final Object c_id) { super(c_kind, c_id); }
	public PtyVar(final Object c_kind, final Object c_id) { super(c_kind, c_id); }

	@Override public String getName() { return "silver:compiler:definition:type:tyVar"; }
}
