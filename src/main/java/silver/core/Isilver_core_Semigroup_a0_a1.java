package silver.core;

/**
 * Semigroup instance for any Alt structure: append is the Alt choice.
 */
public class Isilver_core_Semigroup_a0_a1 implements CSemigroup {
	private final CAlt alt;

	public Isilver_core_Semigroup_a0_a1(final CAlt alt) {
		this.alt = alt;
	}

	/**
	 * Returns the Alt instance's own factory, so append behaves exactly as alt.
	 */
	@Override public common.NodeFactory<? extends Object> getMember_append() {
		return alt.getMember_alt();
	}
}
